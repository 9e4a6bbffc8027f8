/*
 * Dialog click listener that ignores the dialog and button index and calls
 * AmountScreen.handleDialogClick with the screen given at construction.
 */
package dop;

import android.content.DialogInterface;

public final class AmountClickListener implements DialogInterface.OnClickListener {

    public final AmountScreen amount;

    public AmountClickListener(AmountScreen amount) {
        this.amount = amount;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AmountScreen.handleDialogClick(amount);
    }
}
