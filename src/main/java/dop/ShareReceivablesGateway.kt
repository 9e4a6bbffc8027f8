/*
 * Combines deferred remote calls returning RequestResult values (removing share receivables,
 * fetching and updating their status) with direct calls that get, save, check and clear an opt-in
 * status per id. The status getter's return type is nullable.
 */
package dop

import repository.RequestResult

import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.entity.sharereceivables.ShareReceivablesOptInStatus

import kotlinx.coroutines.Deferred

interface ShareReceivablesGateway {
    fun removeShareReceivables(request: ShareReceivablesRemoveRequest): Deferred<RequestResult<Unit>>
    fun clearShareReceivables(id: String)
    fun getShareReceivablesOptInStatus(id: String): ShareReceivablesOptInStatus?
    fun saveShareReceivablesOptInStatus(id: String, status: ShareReceivablesOptInStatus)
    fun clearOptInStatus(id: String)
    fun hasOptInStatus(id: String): Boolean
    /**
     * The fetched ShareReceivablesStatusResponse is the same type that
     * updateShareReceivablesStatus accepts for an id.
     */
    fun fetchShareReceivablesStatus(id: String): Deferred<RequestResult<ShareReceivablesStatusResponse>>
    fun updateShareReceivablesStatus(
        id: String,
        response: ShareReceivablesStatusResponse
    ): Deferred<RequestResult<Unit>>
}
