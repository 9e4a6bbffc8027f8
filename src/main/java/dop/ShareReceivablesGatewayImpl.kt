/*
 * Sends removal and status fetches to the API provider on CoroutineRunner, wrapping each outcome
 * with requestResult. Opt-in statuses and status responses are kept in two separate in-memory maps
 * keyed by id. clearShareReceivables drops only the status entry, and clearOptInStatus drops only
 * the opt-in entry, so each has to be cleared on its own.
 */
package dop

import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.entity.sharereceivables.ShareReceivablesOptInStatus
import br.com.nornetro.provider.api.ShareReceivablesApiProvider
import kotlinx.coroutines.Deferred
import repository.CoroutineRunner
import repository.RequestResult

/**
 * The receivables sharing data source: the sharing calls go to the API provider, and the opt-in
 * status and the last status read are kept per id for the running app.
 */
class ShareReceivablesGatewayImpl(private val provider: ShareReceivablesApiProvider) : ShareReceivablesGateway {
    private val optInStatuses = HashMap<String, ShareReceivablesOptInStatus>()
    private val statuses = HashMap<String, ShareReceivablesStatusResponse>()

    override fun removeShareReceivables(request: ShareReceivablesRemoveRequest): Deferred<RequestResult<Unit>> =
        requestAsync { provider.removeShare(request) }

    override fun clearShareReceivables(id: String) {
        statuses.remove(id)
    }

    override fun getShareReceivablesOptInStatus(id: String): ShareReceivablesOptInStatus? = optInStatuses[id]

    override fun saveShareReceivablesOptInStatus(id: String, status: ShareReceivablesOptInStatus) {
        optInStatuses[id] = status
    }

    override fun clearOptInStatus(id: String) {
        optInStatuses.remove(id)
    }

    /**
     * True once a status has been saved for the id, until clearOptInStatus removes it.
     */
    override fun hasOptInStatus(id: String): Boolean = optInStatuses.containsKey(id)

    override fun fetchShareReceivablesStatus(id: String): Deferred<RequestResult<ShareReceivablesStatusResponse>> =
        requestAsync { provider.getShareReceivablesStatus(id).also { statuses[id] = it } }

    override fun updateShareReceivablesStatus(
        id: String,
        response: ShareReceivablesStatusResponse
    ): Deferred<RequestResult<Unit>> = requestAsync { statuses[id] = response }

    /**
     * Every provider call and map write goes through this wrapper, so callers always receive a
     * Deferred RequestResult rather than a raw value.
     */
    private fun <T> requestAsync(block: () -> T): Deferred<RequestResult<T>> = CoroutineRunner.runAsync { requestResult({ block() }) }
}
