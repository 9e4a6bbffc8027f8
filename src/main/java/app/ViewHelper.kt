/*
 * Small static view helpers. Hiding uses GONE, so a hidden view also gives up its layout space.
 */
package app

import android.view.View

/** Small view helpers of the app's layouts. */
object ViewHelper {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The view's tag under [key]. */
    @JvmStatic
    fun getTag(view: View, key: Int): Any? = view.getTag(key)
}
