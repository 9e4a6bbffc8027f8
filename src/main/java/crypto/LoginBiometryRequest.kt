/*
 * Binds a row's root and its single button; getRoot hands back the root.
 */
package crypto

import android.view.View
import androidx.viewbinding.ViewBinding

/** The view binding of [DebitBrandsHolder]'s row: its root and its one button. */
class LoginBiometryRequest(private val rootView: View, val button: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
