/*
 * Runs the callback first and dismisses the dialog after it; if the callback throws, dismiss is
 * skipped and the dialog stays open.
 */
package dop;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/** The dialog button action that a click listener forwards to: runs the callback and closes the dialog. */
public final class getFont {
    private getFont() {
    }

    static void ICustomTabsCallback$Stub(Function0 callback, DialogInterface dialog) {
        callback.invoke();
        dialog.dismiss();
    }
}
