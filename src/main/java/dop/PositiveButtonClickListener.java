/*
 * Adapts a Kotlin Function1 to a dialog click listener: each click hands the stored function and
 * the dialog to DialogActions.invoke, ignoring which button.
 */
package dop;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class PositiveButtonClickListener implements DialogInterface.OnClickListener {
    public final Function1 function;
    
    public PositiveButtonClickListener(Function1 function1) {
        super();
        this.function = function1;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.invoke(this.function, dialog);
    }
}
