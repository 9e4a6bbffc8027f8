/*
 * Runs a button's Kotlin action; only the action is invoked, and the dialog is left open.
 */
package dop;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Runs the action a dialog button was given. */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    public static void runAction(Function0<?> action, DialogInterface dialog) {
        action.invoke();
    }
}
