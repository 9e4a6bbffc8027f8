/*
 * Wraps the given establishments in a removal request, sends it through the gateway and suspends
 * until the call's result arrives.
 */
package app

import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import dop.ShareReceivablesGateway
import repository.RequestResult

/** Removes the sharing of the future receivables of the establishments given. */
class ShareReceivablesRepository(private val gateway: ShareReceivablesGateway) {
    /**
     * The list is sent as it is, so an empty list becomes a request with no establishments.
     */
    suspend fun removeShare(
        calendarHolder: CalendarHolder,
        establishments: List<ShareReceivablesRemoveRequest.Establishment>
    ): RequestResult<Unit> = gateway.removeShareReceivables(ShareReceivablesRemoveRequest(establishments)).await()
}
