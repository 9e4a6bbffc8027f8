/*
 * Click listener that holds a Phone, a MaterialSupplyKit and a UserDataStatus captured at
 * construction and hands all three to Phone.handleRequestClick on every click, ignoring the view.
 */
package dop;

import android.view.View;

public final class Requester implements View.OnClickListener {
    public final Phone phone;
    public final MaterialSupplyKit materialSupplyKit;
    public final UserDataStatus hasUserData;

    public Requester(Phone phone, MaterialSupplyKit materialSupplyKit, UserDataStatus hasUserData) {
        this.phone = phone;
        this.materialSupplyKit = materialSupplyKit;
        this.hasUserData = hasUserData;
    }

    @Override
    public final void onClick(View view) {
        Phone.handleRequestClick(this.phone, this.materialSupplyKit, this.hasUserData);
    }
}
