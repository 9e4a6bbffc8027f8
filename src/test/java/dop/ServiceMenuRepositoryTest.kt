/*
 * Loads the services menu through the ServiceMenuSource in the app's Koin, against BackendServer's
 * mock server. The first load fetches the menu file, and later loads are answered from the saved
 * copy without another request. ServiceMenuUpdate replaces that copy when the server offers a
 * newer version, and a server error comes back as RequestFailure.
 */
package dop

import br.com.nornetro.entity.servicesmenu.ServiceMenuData
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.RequestFailure
import repository.RequestSuccess

/** The services menu, loaded through the app's Koin from the backend's services-menu file. */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuRepositoryTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    /**
     * Looked up again on every call. The tests rely on all lookups sharing the same saved menu.
     */
    private fun source() = GlobalContext.get().get<ServiceMenuSource>()

    @Test
    fun loadsTheMenuOnceAndKeepsTheSavedCopy() {
        server.enqueue(MockResponse().setBody("""{"version":7,"serviceCategories":[]}"""))

        val first = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>
        val second = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>

        assertEquals(7, first.value().version)
        assertEquals(7, second.value().version)
        assertEquals("/mobile/services/services-menu-v4.json", server.takeRequest().path)
        // Only one response was queued and only one request arrived, so the second load was served
        // from the saved copy.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun updateSavesANewerVersionOnly() {
        server.enqueue(MockResponse().setBody("""{"version":1,"serviceCategories":[]}"""))
        // Two responses are queued: version 1 for the first load and version 2 for the update's
        // fetch.
        server.enqueue(MockResponse().setBody("""{"version":2,"serviceCategories":[]}"""))
        runBlocking { source().loadServiceMenu().await() }

        (source() as ServiceMenuRepository).let { runBlocking { ServiceMenuUpdate(it, 1).invoke(this) } }

        // After the update, the load returns version 2, so the newer menu has replaced the saved
        // one.
        val menu = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>
        assertEquals(2, menu.value().version)
    }

    @Test
    fun aFailedFetchIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))

        // Calls loadServiceCategories on the concrete repository directly. A 500 answer yields
        // RequestFailure rather than an exception.
        val result = runBlocking { (source() as ServiceMenuRepository).loadServiceCategories().await() }

        assertTrue(result is RequestFailure)
    }
}
