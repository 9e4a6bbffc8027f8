package app

import android.view.View

/** Small view helpers of the app's layouts. */
object ViewHelper {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
