/*
 * Sets a drawable resource on a view passed as an ActionHolder and cast to ImageView. An id of -1
 * leaves the view unchanged. The tick and lastIdx counters are companion state shared across calls
 * and kept modulo 128.
 */
package dop

import android.widget.ImageView

class ImageResourceBinding {
    companion object {
        private var tick = 1
        private var lastIdx = 0

        @Deprecated(
            message = "Using the app:srcCompat",
            replaceWith = ReplaceWith(expression = "")
        )
        @JvmStatic
        fun setImageResource(view: ActionHolder, resId: Int) {
            tick = (lastIdx + 97) % 128
            // The cast fails with ClassCastException if the holder is not an ImageView.
            applyImageResource(view as ImageView, resId)
        }

        private fun applyImageResource(imageView: ImageView, resId: Int) {
            if (resId != -1) {
                val step = tick + 63
                lastIdx = step % 128
                imageView.setImageResource(resId)
                if (step % 2 != 0) {
                    // throws NullPointerException on this path
                    (null as ImageResourceBinding?)!!.hashCode()
                }
            }
            lastIdx = (tick + 31) % 128
        }

    }
}
