/*
 * Declares the tracking requests as deferred results and implements the provider calls behind
 * them. Each provider call is wrapped by outcomeOf, which turns a response into ApiResult.Success
 * and the network Error type into ApiResult.Failure, so callers inspect the result instead of
 * catching exceptions. asyncCall runs such a call through CoroutineRunner and hands back a
 * Deferred for the caller to await.
 */
package dop

import br.com.nornetro.entity.api.response.TrackingCompleteResponse
import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.TrackingApiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The material-supply orders of a sales point and their delivery tracking. */
interface TrackingDataSource {
    /** The open orders of sales point [id] with the first page of its closed ones. */
    fun getTrackingComplete(id: Int): Deferred<ApiResult<TrackingCompleteResponse>>

    fun getTrackingDetail(minutes: Int, vin: String): Deferred<ApiResult<TrackingDetailResponse>>

    /** A page of ten closed orders of sales point [minutes], page [size]. */
    fun getTracking(minutes: Int, size: Int): Deferred<ApiResult<TrackingResponse>>
}

/** Runs a tracking request off the caller's thread; the caller awaits the outcome. */
internal fun <T> asyncCall(block: suspend CoroutineScope.() -> T): Deferred<T> = repository.CoroutineRunner.runAsync(block)

// The sort of the order lists is a value that the tree doesn't give; the constant is its own name.
private const val ORDER = "ORDER"

/** The details of order [orderNumber] of sales point [pvNumber]. */
internal fun TrackingApiProvider.trackingDetail(pvNumber: Int, orderNumber: String): ApiResult<TrackingDetailResponse> =
    outcomeOf { getRequestDetails(pvNumber, orderNumber) }

/**
 * With a [limit], page [size] of [limit] closed orders of sales point [minutes]; without one, the
 * open orders of sales point [size].
 */
internal fun TrackingApiProvider.trackingCall(minutes: Int = 0, size: Int, limit: Int? = null): ApiResult<TrackingResponse> =
    outcomeOf {
        // Open orders need only the sales point, so minutes is not used on this path.
        if (limit == null) getTrackingOpen(size, ORDER, false)
        else getTrackingClosed(minutes, size, limit, ORDER, false)
    }

private fun <T> outcomeOf(call: () -> T?): ApiResult<T> =
    try {
        // A null response is thrown as an Error so that the catch below turns it into a Failure
        // like any other network error.
        ApiResult.Success(call() ?: throw Error(Bank.Creator))
    } catch (error: Error) {
        // Only the imported network Error type is caught; any other exception reaches the caller.
        ApiResult.Failure(error)
    }
