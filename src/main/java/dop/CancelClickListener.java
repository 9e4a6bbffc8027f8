/*
 * Ignores the button index and passes the clicked dialog to DialogActions.handleClick.
 */
package dop;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.handleClick(dialog);
    }
}
