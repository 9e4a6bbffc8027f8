/*
 * Adapts a Kotlin no-argument function to a dialog button click. Each click passes the stored
 * function and the clicked dialog to DialogClicks.onActionClick, and the button index is ignored.
 */
package dop;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 function0) {
        super();
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClicks.onActionClick(this.action, dialogInterface);
    }
}
