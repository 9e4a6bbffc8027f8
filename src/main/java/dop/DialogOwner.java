/*
 * One callback per click; the owner gets the dialog itself and decides whether to close it.
 */
package dop;

import android.content.DialogInterface;

/** Owns a dialog and handles its button clicks. */
public interface DialogOwner {
    void onDialogClick(DialogInterface dialog);
}
