/*
 * Declares asynchronous calls for the current day's sales: summaries, sale lists and paged
 * results. Each call returns a Deferred that yields an ApiResponse wrapping the matching response
 * type.
 */
package dop

import br.com.nornetro.entity.api.response.CurrentDaySalesListItemResponse
import br.com.nornetro.entity.api.response.CurrentDaySalesListResponse
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import kotlinx.coroutines.Deferred

public interface CurrentDaySalesApi {

    public fun reloadSummary(
        params: SalesRequestParams
    ): Deferred<ApiResponse<CurrentDaySalesSummaryResponse>>

    public fun getSummary(
        params: SalesRequestParams
    ): Deferred<ApiResponse<CurrentDaySalesSummaryResponse>>

    public fun getSalesList(
        params: SalesRequestParams
    ): Deferred<ApiResponse<CurrentDaySalesListResponse>>

    /**
     * This overload takes a previously received list item and a page number in addition to the
     * params.
     */
    public fun getSalesList(
        params: SalesRequestParams,
        lastItem: CurrentDaySalesListItemResponse,
        page: Int
    ): Deferred<ApiResponse<CurrentDaySalesListResponse>>

    /**
     * Unlike the other summary calls, this one takes no SalesRequestParams.
     */
    public fun getSummary(): Deferred<ApiResponse<CurrentDaySalesSummaryResponse>>

    public fun getSalesResult(
        params: SalesRequestParams,
        page: Int
    ): Deferred<ApiResponse<CurrentDaySalesResult>>
}
