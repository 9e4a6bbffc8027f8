/*
 * Runs one receipts request. It reads the screen's current filter, sends it with the two strings
 * to ReceiptsService, awaits the returned Deferred and dispatches a screen event.
 */
package dop

import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class ReceiptFetchLambda(
    private val response: ReceiptsService,
    private val debit: ServiceReceiptsScreen,
    private val first: String,
    private val second: String
) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        val filter: ReceiptFilter = debit.currentFilter()
        val deferred: Deferred<*> = response.requestReceipts(filter, first, second)
        val result = deferred.await()
        // The awaited value is cast to Boolean: true dispatches the success event, false the
        // failure event.
        if (result as Boolean) {
            EventDispatcher.dispatch(ServiceReceiptsScreen.successEvent(debit))
        } else {
            EventDispatcher.dispatch(ServiceReceiptsScreen.failureEvent(debit))
        }
    }
}
