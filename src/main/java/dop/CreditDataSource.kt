/*
 * Declares the credit data operations callers depend on: simulating credit, fetching a token,
 * offers, proposals, contracts, summaries and entries, creating a proposal, updating a protocol
 * and subscribing. Each of these returns a Deferred holding an ApiResult, so callers await it
 * inside a coroutine and read success or failure from the ApiResult. The two save methods instead
 * return a Uri directly.
 */
package dop

import android.graphics.Bitmap
import android.net.Uri

import kotlinx.coroutines.Deferred

import br.com.nornetro.credit.entity.api.request.CreditCreateProposalRequest
import br.com.nornetro.credit.entity.api.request.CreditSimulateRequest
import br.com.nornetro.credit.entity.api.request.CreditSubscriptionRequest
import br.com.nornetro.credit.entity.api.request.CreditTokenRequest
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditContractResponse
import br.com.nornetro.credit.entity.api.response.CreditCreateProposalResponse
import br.com.nornetro.credit.entity.api.response.CreditProposalResponse
import br.com.nornetro.credit.entity.api.response.CreditSimulateResponse
import br.com.nornetro.credit.entity.api.response.CreditSimulationOfferResponse
import br.com.nornetro.credit.entity.api.response.CreditSubscriptionResponse
import br.com.nornetro.credit.entity.api.response.CreditTokenResponse
import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse

interface CreditDataSource {

    fun simulate(request: CreditSimulateRequest): Deferred<ApiResult<CreditSimulateResponse>>

    fun fetchToken(request: CreditTokenRequest): Deferred<ApiResult<CreditTokenResponse>>

    fun fetchSimulationOffers(id: String): Deferred<ApiResult<CreditSimulationOfferResponse>>

    fun createProposal(request: CreditCreateProposalRequest): Deferred<ApiResult<CreditCreateProposalResponse>>

    fun fetchProposal(id: String): Deferred<ApiResult<CreditProposalResponse>>

    fun updateProtocol(id: String, request: CreditUpdateProtocolRequest): Deferred<ApiResult<CreditUpdateProtocolResponse>>

    fun fetchContract(protocolId: String, contractNumber: String): Deferred<ApiResult<CreditContractResponse>>

    /**
     * Stores the raw bytes under the given file name and returns the Uri straight away rather than
     * through a Deferred, so the call completes before the caller gets the Uri.
     */
    fun saveFile(fileName: String, data: ByteArray): Uri

    fun saveImage(id: String, image: Bitmap): Uri

    fun subscribe(request: CreditSubscriptionRequest): Deferred<ApiResult<CreditSubscriptionResponse>>

    fun fetchSummary(id: String): Deferred<ApiResult<CreditSummary>>

    /**
     * Entries come back as a Set, so entries that are equal as CreditEntry values appear once.
     */
    fun fetchEntries(id: String): Deferred<ApiResult<Set<CreditEntry>>>

}
