package dop

import android.view.View

internal object CommerceConverter : (View) -> PasswordExpireForECommerce {
    override fun invoke(view: View): PasswordExpireForECommerce = toCommerce(view)

    private fun toCommerce(view: View): PasswordExpireForECommerce =
        PasswordExpireForECommerce.extraCallback(view)

}
