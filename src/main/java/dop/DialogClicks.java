/*
 * Static bodies that dialog buttons call: each runs its action or builder callback, if one is
 * given, and then always dismisses the dialog.
 */
package dop;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click bodies of the dialog buttons: each runs what the button was given and closes the dialog.
 */
public final class DialogClicks {
    private DialogClicks() {
    }

    /**
     * A null action is skipped, but the dialog is still dismissed. The action runs before the
     * dismiss, so it still sees an open dialog.
     */
    public static void onActionClick(Function0 action, DialogInterface dialog) {
        if (action != null) {
            action.invoke();
        }
        dialog.dismiss();
    }

    public static void onOtherActionClick(Function0 action, DialogInterface dialog) {
        if (action != null) {
            action.invoke();
        }
        dialog.dismiss();
    }

    /**
     * The callback receives the builder rather than the dialog, and the dialog is dismissed after
     * it returns.
     */
    public static void onBuilderClick(Function1 callback, MaterialAlertDialogBuilder builder, DialogInterface dialog) {
        if (callback != null) {
            callback.invoke(builder);
        }
        dialog.dismiss();
    }
}
