/*
 * Implementers supply only values(). getString(key) is a membership test on that list. The
 * companion's getString instead formats an Android string resource for a view model through
 * ResourceTexts.
 */
package dop

import androidx.lifecycle.AndroidViewModel

/** Hands out the strings that the receipts and tracking code reads. */
interface StringProvider {
    fun values(): List<String>

    /** Whether the provider hands out [key] ([ServiceReceiptsViewModel]'s receipt rows). */
    fun getString(key: String): Boolean = key in values()

    companion object {
        /** The view model's application string [resId], formatted with [args]. */
        @JvmStatic
        fun getString(viewModel: AndroidViewModel, resId: Int, vararg args: Any?): String =
            ResourceTexts.formatString(viewModel, resId, *args)
    }
}
