/*
 * Dialog click listener that forwards every click, whatever the button index, to
 * getFont.ICustomTabsCallback$Stub along with the stored Function0 callback and the dialog.
 */
package dop;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class getParams implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public getParams(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        getFont.ICustomTabsCallback$Stub(this.callback, dialogInterface);
    }
}
