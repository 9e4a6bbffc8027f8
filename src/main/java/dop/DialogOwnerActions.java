/*
 * A static bridge that lets a listener hand a dialog click to its owner's onDialogClick.
 */
package dop;

import android.content.DialogInterface;

/** Hands a dialog's click to its owner. */
public final class DialogOwnerActions {
    private DialogOwnerActions() {
    }

    public static void onDialogClick(DialogOwner owner, DialogInterface dialog) {
        owner.onDialogClick(dialog);
    }
}
