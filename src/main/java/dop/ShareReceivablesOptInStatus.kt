/*
 * Static view helpers that Java and Kotlin callers use for visibility, enabled state, click
 * listeners and a delayed accessibility announcement. The several visibility names all end in
 * setVisible and the click names in setOnClick, so a change to either of those two changes every
 * alias.
 */
package dop

import android.view.View

/** View visibility and click helpers that the list holders and screens call under these names. */
class ShareReceivablesOptInStatus {
    companion object {
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** A bottom-bar item: a long press does nothing (no tooltip over the bar). */
        @JvmStatic
        fun configureItemView(view: View?) = view?.setOnLongClickListener { true }

        @JvmStatic
        fun updateOptInView(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun bindOptInView(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun configureView(view: View, visible: Boolean) = setVisible(view, visible)

        /** Reads the text out to accessibility services once [delayMillis] have passed. */
        @JvmStatic
        fun showTooltip(view: View, text: String, delayMillis: Long) {
            // postDelayed runs the announcement later on the view's UI thread; the text is fixed
            // at the moment this is called.
            view.postDelayed({ view.announceForAccessibility(text) }, delayMillis)
        }

        @JvmStatic
        fun applyState(view: View, enabled: Boolean) {
            // A disabled view does not run its click listener, so this also switches off any
            // action set through the helpers below.
            view.isEnabled = enabled
        }

        @JvmStatic
        fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

        @JvmStatic
        fun setClickListener(view: View, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun setClickAction(view: View, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun setViewAction(view: View, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun bindOnClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun onMessageChannelReady(view: View, action: (View) -> Unit) = setOnClick(view, action)
    }
}
