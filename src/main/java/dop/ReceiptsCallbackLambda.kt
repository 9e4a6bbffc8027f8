/*
 * Registers the receipt handlers on a ResultHandler: ServiceReceiptLambda on success and
 * InstallmentCallbackLambda on failure, both bound to the same screen.
 */
package dop

import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import kotlin.jvm.internal.Lambda

internal class ReceiptsCallbackLambda(
    private val debit: ServiceReceiptsScreen
) : Lambda<Unit>(1),
    Function1<ResultHandler<ServiceReceipts>, Unit> {

    override fun invoke(value: ResultHandler<ServiceReceipts>) {
        handleValue(value)
    }

    private fun handleValue(value: ResultHandler<ServiceReceipts>) {
        value.onSuccess(ServiceReceiptLambda(debit))
        value.onFailure(InstallmentCallbackLambda(debit))
    }
}
