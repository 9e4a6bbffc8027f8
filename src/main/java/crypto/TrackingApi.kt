/*
 * Declares three tracking calls. Each returns a Deferred ApiResult, so callers await a success or
 * failure value instead of catching errors.
 */
package crypto

import br.com.nornetro.entity.api.response.TrackingCompleteResponse
import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse
import kotlinx.coroutines.Deferred

interface TrackingApi {
    fun fetchTracking(
        highlightCount: Int,
        finishedCount: Int
    ): Deferred<ApiResult<TrackingResponse>>

    fun fetchDetail(
        trackingId: Int,
        baseUrl: String
    ): Deferred<ApiResult<TrackingDetailResponse>>

    fun fetchComplete(
        highlightId: Int
    ): Deferred<ApiResult<TrackingCompleteResponse>>
}
