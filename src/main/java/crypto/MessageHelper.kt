/*
 * Shows a message as a long-duration Toast created with the given activity as its context.
 */
package crypto

import android.app.Activity
import android.widget.Toast

/** Shows a message over the screen that asks for it. */
object MessageHelper {
    @JvmStatic
    fun show(activity: Activity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}
