/*
 * Wraps a Kotlin lambda in an OnClickListener that passes it the clicked view.
 */
package dop

import android.view.View

/** Sets a view's click action. */
object ViewClicks {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }
}
