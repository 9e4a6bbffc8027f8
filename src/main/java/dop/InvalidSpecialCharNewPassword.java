/*
 * A single-method dialog callback; the static helper calls it on the given instance, so a null
 * instance throws.
 */
package dop;

import android.content.DialogInterface;

/** The password error dialog that a dialog click listener forwards its clicks to. */
public interface InvalidSpecialCharNewPassword {
    void onDialogClick(DialogInterface dialog);

    static void handleDialogClick(InvalidSpecialCharNewPassword password, DialogInterface dialog) {
        password.onDialogClick(dialog);
    }
}
