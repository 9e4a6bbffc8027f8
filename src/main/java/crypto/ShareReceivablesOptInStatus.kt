/*
 * The companion functions are marked JvmStatic and forward unchanged to
 * dop.ShareReceivablesOptInStatus, so Java callers reach them as static methods of this class.
 */
package crypto

import android.view.View

/** The view helpers of dop.ShareReceivablesOptInStatus that this package calls through its companion. */
class ShareReceivablesOptInStatus {
    companion object {
        @JvmStatic
        fun applyState(view: View, enabled: Boolean) = dop.ShareReceivablesOptInStatus.applyState(view, enabled)

        @JvmStatic
        fun setOnClick(view: View, action: (View) -> Unit) = dop.ShareReceivablesOptInStatus.setOnClick(view, action)
    }
}
