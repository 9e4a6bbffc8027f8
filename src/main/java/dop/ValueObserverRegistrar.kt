/*
 * Wires a PIN generation request's result callbacks to the view model: success goes to
 * PinResponseCallback, errors go to InstallmentConfirmAction and completion goes to
 * ResetVisibilityAction, all sharing the same view model.
 */
package dop

import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

internal class ValueObserverRegistrar(private val products: PinViewModel) :
    (ResultCallbacks<GeneratePinResponse>) -> Unit {
    override fun invoke(value: ResultCallbacks<GeneratePinResponse>) {
        registerObservers(value)
    }

    private fun registerObservers(value: ResultCallbacks<GeneratePinResponse>) {
        value.onSuccess(
            PinResponseCallback(products)
        )
        value.onError(
            InstallmentConfirmAction(products)
        )
        value.onComplete(
            ResetVisibilityAction(products)
        )
    }
}
