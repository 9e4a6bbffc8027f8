/*
 * Turns a dialog button click into DialogOwnerActions.onDialogClick(owner, dialog); the button
 * index is ignored, so every button makes the same call.
 */
package dop;

import android.content.DialogInterface;

public final class DialogOwnerClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;

    public DialogOwnerClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner owner = this.owner;
        DialogOwnerActions.onDialogClick(owner, dialogInterface);
    }
}
