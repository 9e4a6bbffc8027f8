/*
 * Static bodies for dialog button listeners: dismiss and cancel close the dialog, and invoke hands
 * the dialog to a function.
 */
package dop

import android.app.Activity
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** What the dialog button listeners do on a click. */
object DialogActions {

    @JvmStatic
    fun dismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    @JvmStatic
    fun handleClick(dialog: DialogInterface) {
        dialog.cancel()
    }

    @JvmStatic
    fun invoke(function: Function1<Any?, Any?>, dialog: DialogInterface) {
        function.invoke(dialog)
    }

    /**
     * The dialog is dismissed first, and the callback runs only while the activity isn't
     * finishing, so nothing runs against a screen that is closing.
     */
    @JvmStatic
    fun confirm(onConfirm: Function0<Any?>, activity: Activity, builder: MaterialAlertDialogBuilder, dialog: DialogInterface) {
        dialog.dismiss()
        if (!activity.isFinishing) {
            onConfirm.invoke()
        }
    }
}
