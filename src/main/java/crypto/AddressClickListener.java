/*
 * Forwards each click on the view it is registered with to the static AddressForm.handleClick,
 * passing the form given at construction.
 */
package crypto;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressForm address;

    public AddressClickListener(AddressForm addressForm) {
        this.address = addressForm;
    }

    @Override
    public final void onClick(View view) {
        AddressForm.handleClick(this.address);
    }
}
