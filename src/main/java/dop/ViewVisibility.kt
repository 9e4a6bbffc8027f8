/*
 * Sets VISIBLE or GONE, so a hidden view also gives up its layout space.
 */
package dop

import android.view.View

/** Shows or hides (GONE) a view. */
object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
