/*
 * Relays each click on the view it is registered on to the static ChargedTotalHandler.handleClick,
 * passing the handler given to the constructor.
 */
package dop;

import android.view.View;

public final class ChargedTotalClickListener implements View.OnClickListener {
    public final ChargedTotalHandler chargedTotal;

    public ChargedTotalClickListener(ChargedTotalHandler chargedTotal) {
        this.chargedTotal = chargedTotal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChargedTotalHandler.handleClick(this.chargedTotal);
    }
}
