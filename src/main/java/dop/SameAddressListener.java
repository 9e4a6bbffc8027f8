/*
 * Passes each checked-state change to AddressForm.onSameAddressChanged together with the
 * AddressForm given at construction; the button that changed is not forwarded.
 */
package dop;

import android.widget.CompoundButton;

public final class SameAddressListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressForm trending;

    public SameAddressListener(AddressForm trending) {
        this.trending = trending;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddressForm.onSameAddressChanged(this.trending, isChecked);
    }
}
