/*
 * Each request returns a Deferred that completes with an ApiResponse wrapping the typed result, so
 * callers await it instead of blocking.
 */
package dop

import br.com.nornetro.entity.api.response.SaleDetails
import br.com.nornetro.entity.api.response.SalesSummary
import kotlinx.coroutines.Deferred

/**
 * Sales data requests, each answered asynchronously.
 */
interface SalesApi {
    fun fetchSaleDetails(number: Int, token: String): Deferred<ApiResponse<SaleDetails>>
    fun fetchPv(request: PvRequest): Deferred<ApiResponse<PvResponse>>
    /**
     * Takes the same PvRequest as fetchPv, plus a pv string.
     */
    fun fetchCancellationPv(request: PvRequest, pv: String): Deferred<ApiResponse<CancellationPvResponse>>
    fun fetchSalesSummary(
        merchantId: String,
        accountId: String,
        periodStart: String,
        periodEnd: String,
    ): Deferred<ApiResponse<SalesSummary>>
}
