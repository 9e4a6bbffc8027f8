/*
 * Gives a DefaultExtrasProvider's creation extras; any other store owner gets empty extras.
 */
package crypto

fun StoreOwner.toDelegate(): ExtrasBundle {
    return when (this) {
        is DefaultExtrasProvider ->
            defaultViewModelCreationExtras
        else -> androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
