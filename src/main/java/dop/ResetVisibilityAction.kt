/*
 * Clears the view model's loading flag when a PIN request completes.
 */
package dop

internal class ResetVisibilityAction(private val products: PinViewModel) :
    () -> Unit {
    override fun invoke() {
        products.loading().updateValue(false)
    }
}
