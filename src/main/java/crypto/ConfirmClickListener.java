/*
 * Dialog button listener that holds a confirm action, an activity and a dialog builder, and passes
 * them with the clicked dialog to DialogActions.confirm. Which button was pressed is not used, so
 * every click goes to the same handler.
 */
package crypto;

import dop.DialogActions;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ConfirmClickListener(Function0 function0, Activity activity, MaterialAlertDialogBuilder materialAlertDialogBuilder) {
        this.onConfirm = function0;
        this.activity = activity;
        this.dialogBuilder = materialAlertDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogActions.confirm(this.onConfirm, this.activity, this.dialogBuilder, dialogInterface);
    }

    public final Function0 onConfirm;
    public final Activity activity;
    public final MaterialAlertDialogBuilder dialogBuilder;
}
