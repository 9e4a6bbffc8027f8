/*
 * The companion's JvmStatic helper forwards the switch state unchanged to the given form's
 * instance method.
 */
package dop

/** The credit address form, whose "same address" switch SameAddressListener forwards to it. */
interface AddressForm {
    fun onSameAddressChanged(sameAddress: Boolean)

    companion object {
        @JvmStatic
        fun onSameAddressChanged(form: AddressForm, sameAddress: Boolean) = form.onSameAddressChanged(sameAddress)
    }
}
