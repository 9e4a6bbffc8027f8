/*
 * Handles a successful receipts load for ServiceReceiptsScreen. It clears the pending request,
 * hides the loading indicator, records the response's content range on the screen and then shows
 * the receipt list.
 */
package dop

import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import kotlin.jvm.internal.Lambda

internal class ServiceReceiptLambda(
    private val debit: ServiceReceiptsScreen
) : Lambda<Unit>(1), Function1<ServiceReceipts, Unit> {

    override fun invoke(receipts: ServiceReceipts) {
        handleReceipts(receipts)
    }

    private fun handleReceipts(receipts: ServiceReceipts) {
        ServiceReceiptsScreen.setPendingRequest(debit, null)
        ServiceReceiptsScreen.hideLoading(debit)
        ServiceReceiptsScreen.setContentRange(debit, receipts.contentRange)
        ServiceReceiptsScreen.showReceipts(debit, receipts.receipts)
    }
}
