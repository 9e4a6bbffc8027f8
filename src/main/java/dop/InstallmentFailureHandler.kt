/*
 * A stateless failure callback, shared as a single object, that turns an API failure into a thrown
 * exception.
 */
package dop

internal object InstallmentFailureHandler : (ApiFailure, () -> Unit) -> Unit {

    override fun invoke(installment: ApiFailure, function: () -> Unit) {
        rethrowFailure(installment, function)
    }

    // Always rethrows the failure's exception.
    private fun rethrowFailure(installment: ApiFailure, function: () -> Unit) {
        throw installment.toThrowable()
    }
}
