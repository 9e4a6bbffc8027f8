/*
 * Looks up establishment data by code and hands a RequestResult to the callback instead of
 * returning it.
 */
package dop

import repository.RequestResult

import br.com.nornetro.entity.api.response.EstablishmentDataResponse

interface EstablishmentDataCallback {
    fun fetchEstablishmentData(code: String, callback: (RequestResult<EstablishmentDataResponse>) -> Unit)
}
