/*
 * handleClick only forwards to the form, so passing a null form throws NullPointerException.
 */
package crypto;

/** The address form whose click AddressClickListener forwards to it. */
public interface AddressForm {
    void onAddressClick();

    static void handleClick(AddressForm form) {
        form.onAddressClick();
    }
}
