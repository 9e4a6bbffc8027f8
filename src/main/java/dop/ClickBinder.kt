/*
 * Installs a click listener that passes the clicked view to a Kotlin lambda; setOnClick is the
 * same as bind. On Android each call replaces any listener the view already had.
 */
package dop

import android.view.View

/** Sets a view's click action; callers reach it through the companion. */
class ClickBinder {
    companion object {
        @JvmStatic
        fun bind(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

        @JvmStatic
        fun setOnClick(view: View, action: (View) -> Unit) = bind(view, action)
    }
}
