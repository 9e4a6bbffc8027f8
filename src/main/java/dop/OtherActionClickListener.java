/*
 * Routes a dialog button click to DialogClicks.onOtherActionClick with the stored Kotlin
 * no-argument function and the dialog, ignoring which button was pressed.
 */
package dop;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class OtherActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public OtherActionClickListener(Function0 function0) {
        super();
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClicks.onOtherActionClick(this.action, dialogInterface);
    }
}
