/*
 * Reacts to a failed receipts request on ServiceReceiptsScreen. It stops the loading indicator and
 * drops the pending request, then picks one of three displays depending on whether this was the
 * initial load and which error came back.
 */
package dop

import br.com.nornetro.entity.error.ReceiptsNotFoundError
import kotlin.jvm.internal.Lambda

internal class InstallmentCallbackLambda(
    private val debit: ServiceReceiptsScreen
) : Lambda<Unit>(2),
    Function2<RequestFailure, () -> Unit, Unit> {

    override fun invoke(installment: RequestFailure, function: () -> Unit) {
        handleInstallment(installment, function)
    }

    private fun handleInstallment(installment: RequestFailure, function: () -> Unit) {
        ServiceReceiptsScreen.hideLoading(debit)
        ServiceReceiptsScreen.setPendingRequest(debit, null)
        // ReceiptsNotFoundError is handled apart from the other failures
        if (ServiceReceiptsScreen.isInitialLoad(debit) && installment.error() !is ReceiptsNotFoundError) {
            ServiceReceiptsScreen.clearReceipts(debit)
            ServiceReceiptsScreen.showError(debit)
        } else {
            // Reached for a ReceiptsNotFoundError on the initial load, or for any failure on a
            // later, non-initial load.
            if (ServiceReceiptsScreen.isInitialLoad(debit) && installment.error() is ReceiptsNotFoundError
            ) {
                debit.showEmptyState()
            } else {
                ServiceReceiptsScreen.showPagingError(debit)
            }
        }
    }
}
