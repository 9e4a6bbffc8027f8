/*
 * Dialog click listener that holds one InvalidSpecialCharNewPassword and, on any button, passes it
 * with the clicked dialog to that class's static handleDialogClick, ignoring the button index.
 */
package dop;

import android.content.DialogInterface;

public final class NewPasswordIsSameCurrentPassword implements DialogInterface.OnClickListener {
    public final InvalidSpecialCharNewPassword password;

    public NewPasswordIsSameCurrentPassword(InvalidSpecialCharNewPassword responsiblePasswordErrorDialog) {
        this.password = responsiblePasswordErrorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InvalidSpecialCharNewPassword.handleDialogClick(this.password, dialogInterface);
    }
}
