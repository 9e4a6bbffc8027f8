/*
 * Reacts to a failed PIN request by hiding the success state, showing the error state, then
 * calling the view model's PIN error handler.
 */
package dop

internal class InstallmentConfirmAction(private val products: PinViewModel) :
    Function2<RequestError, Function0<Unit>, Unit> {
    override fun invoke(installment: RequestError, callback: () -> Unit) {
        confirmInstallment(installment, callback)
    }

    private fun confirmInstallment(
        installment: RequestError,
        callback: () -> Unit,
    ) {
        products.successVisible().updateValue(false)
        products.errorVisible().updateValue(true)
        products.onPinError()
    }
}
