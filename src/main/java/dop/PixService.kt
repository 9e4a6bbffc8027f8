/*
 * Declares the Pix operations for a merchant, each run asynchronously. Every method returns a
 * Deferred that callers await to get an ApiResult wrapping the typed response. Most calls need
 * only the merchant id.
 */
package dop

import br.com.nornetro.entity.api.response.CentralizerStatusResponse
import br.com.nornetro.entity.api.response.PixBankingDomicileResponse
import br.com.nornetro.entity.api.response.PixConfirmationResponse
import br.com.nornetro.entity.api.response.PixEligibleStatusResponse
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse
import br.com.nornetro.entity.api.response.PixStatusResponse
import br.com.nornetro.network.entity.EstablishmentItem
import kotlinx.coroutines.Deferred

interface PixService {

    fun getPixKey(merchantId: String): Deferred<ApiResult<PixKeyResponse>>

    fun getCentralizerStatus(merchantId: String): Deferred<ApiResult<CentralizerStatusResponse>>

    /**
     * Sends a list of integer statuses under a code. The result has no body, so it reports only
     * success or failure.
     */
    fun sendPixStatuses(code: Int, merchantId: String, statuses: List<Int>): Deferred<ApiResult<Unit>>

    fun getBankingDomicile(merchantId: String): Deferred<ApiResult<PixBankingDomicileResponse>>

    /**
     * Dates and the reference are plain strings, so their format is set by whatever implements
     * this interface.
     */
    fun confirmPix(
        merchantId: String,
        key: String,
        document: String,
        type: Int,
        reference: String,
        startDate: String,
        endDate: String
    ): Deferred<ApiResult<PixConfirmationResponse>>

    /**
     * Queries points of sale for the given establishments under one merchant.
     */
    fun getPointsOfSale(
        merchantId: String,
        establishments: List<EstablishmentItem>
    ): Deferred<ApiResult<PixPointOfSalesResponse>>

    fun getEligibleStatus(merchantId: String): Deferred<ApiResult<PixEligibleStatusResponse>>

    fun getPixStatus(merchantId: String): Deferred<ApiResult<PixStatusResponse>>
}
