/*
 * Builds an AlertDialog when constructed but does not show it; the OK button has a null listener,
 * so tapping it just dismisses the dialog.
 */
package dop

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog with the title and message of its [DialogData] and a button that closes it. */
class MessageDialog(data: DialogData, context: Context) {
    @JvmField
    val dialog: Dialog? = AlertDialog.Builder(context)
        .setTitle(data.title)
        .setMessage(data.message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
