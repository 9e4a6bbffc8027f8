/*
 * Installs a lambda as a view's click listener and hands it the clicked view. onClick and
 * setOnClick delegate to setOnClickListener, so all three behave alike and each replaces the
 * listener set before.
 */
package dop

import android.view.View

/** Sets a view's click action; the dialogs call it under these names. */
object ClickListeners {
    @JvmStatic
    fun setOnClickListener(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnClickListener(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = setOnClickListener(view, action)
}
