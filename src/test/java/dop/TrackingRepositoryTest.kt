/*
 * Fetches one point of sale's complete tracking through TrackingDataSource from the app's Koin.
 * The mock server answers by path: the open-orders path gets three orders and any other path gets
 * one. The combined result must keep the open and closed lists apart.
 */
package dop

import br.com.nornetro.entity.api.response.TrackingCompleteResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Order tracking's open and closed orders, from the app's Koin, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class TrackingRepositoryTest {
    @get:Rule
    val backend = BackendServer()

    @Test
    fun theOpenAndClosedOrdersOfThePointOfSaleAreListed() {
        // A dispatcher is used instead of queued responses, because the open and closed requests
        // may arrive in either order.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only a path starting with the open resource for point of sale 1234 gets three
                // orders; every other path gets one.
                val orders = if (request.path!!.startsWith("/v1/tracking/open/1234?")) "{},{},{}" else "{}"
                return MockResponse().setBody(
                    """{"content":[$orders],"currentPageIndex":"0","currentPageSize":"10","hasNextPage":false,"hasPreviousPage":false}"""
                )
            }
        }

        // 1234 is the point of sale that the open path above is matched against.
        val result = runBlocking { GlobalContext.get().get<TrackingDataSource>().getTrackingComplete(1234).await() }

        val orders = (result as ApiResult.Success<TrackingCompleteResponse>).value
        assertEquals(3, orders.openedTracking.content.size)
        assertEquals(1, orders.closedTracking.content.size)
    }
}
