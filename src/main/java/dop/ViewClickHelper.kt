/*
 * Static click setters: the two lambda variants behave identically, wrapping the action in a
 * listener, and passing a null listener removes the current one.
 */
package dop

import android.view.View

object ViewClickHelper {
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    @JvmStatic fun setOnClickAction(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }
}
