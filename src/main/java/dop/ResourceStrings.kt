/*
 * Formats strings in two ways: from a ResourceProvider's Resources, spreading the varargs into the
 * format call, or from a view model by delegating to ResourceTexts, which reads the application.
 */
package dop

import androidx.lifecycle.AndroidViewModel

/** Texts from the app's resources, for a [ResourceProvider] or a view model. */
object ResourceStrings {
    fun getString(provider: ResourceProvider, resId: Int, vararg args: Any?): String =
        provider.resources().getString(resId, *args)

    fun getQuantityString(provider: ResourceProvider, resId: Int, quantity: Int, vararg args: Any?): String =
        provider.resources().getQuantityString(resId, quantity, *args)

    /**
     * Passes no format arguments, so the string comes back exactly as stored.
     */
    fun resolveString(viewModel: AndroidViewModel, resId: Int): String = ResourceTexts.getString(viewModel, resId)

    fun resolveFormattedString(viewModel: AndroidViewModel, resId: Int, vararg args: Any?): String =
        ResourceTexts.formatString(viewModel, resId, *args)
}
