/*
 * Dialog button listener that hands the clicked dialog to DialogActions.dismiss, whichever button
 * was pressed.
 */
package crypto;

import dop.DialogActions;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogActions.dismiss(dialogInterface);
    }
}
