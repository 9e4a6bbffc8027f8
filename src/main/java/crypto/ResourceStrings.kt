/*
 * Static-style access to string resources for an AndroidViewModel: get and format hand the view
 * model, the id and, for format, the arguments spread as varargs to dop.ResourceTexts.
 */
package crypto

import androidx.lifecycle.AndroidViewModel
import dop.ResourceTexts

/** The view model whose application gives [ResourceStrings] its texts. */
typealias ContextOwner = AndroidViewModel

/** Texts from the app's resources for a view model. */
object ResourceStrings {
    fun get(owner: ContextOwner, resId: Int): String = ResourceTexts.getString(owner, resId)

    fun format(owner: ContextOwner, resId: Int, vararg args: Any?): String = ResourceTexts.formatString(owner, resId, *args)
}
