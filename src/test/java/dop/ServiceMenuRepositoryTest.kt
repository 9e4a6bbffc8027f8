/*
 * Checks the services menu source from the app's Koin graph against MockWebServer, and the
 * one-shot navigation events of TrackingCompleteResponse. The menu tests count server requests to
 * show that a loaded menu is kept and reused, and that ServiceMenuUpdate replaces it with a newer
 * version. The navigation test uses CategoryScreen, a LifecycleOwner that is already RESUMED, so
 * observers are active without an activity.
 */
package dop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.entity.servicesmenu.CategoryItem
import br.com.nornetro.entity.servicesmenu.ItemFlowIdentifier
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
import servicesmenu.navigationEvents
import servicesmenu.observeEvent

/** The services menu, loaded through the app's Koin from the backend's services-menu file. */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuRepositoryTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    private fun source() = GlobalContext.get().get<ServiceMenuSource>()

    private class CategoryScreen : LifecycleOwner {
        // Starting RESUMED makes LiveData treat observers as active as soon as they are added;
        // moving to DESTROYED later removes them.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun aChosenCategoryItemOpensOnceEvenWhenTheViewIsRecreated() {
        val viewModel = GlobalContext.get().get<TrackingCompleteResponse>()
        val opened = mutableListOf<CategoryItem>()
        val item = CategoryItem(itemType = null, flow = ItemFlowIdentifier.WEB_VIEW)

        val firstView = CategoryScreen()
        // Exactly two openings show that the new observer is not replayed the item already opened
        // and that the destroyed screen receives nothing more.
        viewModel.navigationEvents().observeEvent(firstView) { opened += it.peekData() }
        ResourceEmitter.emit(viewModel.navigationEvents() as MutableLiveData, item)
        firstView.lifecycle.currentState = Lifecycle.State.DESTROYED
        viewModel.navigationEvents().observeEvent(CategoryScreen()) { opened += it.peekData() }
        ResourceEmitter.emit(viewModel.navigationEvents() as MutableLiveData, item)

        assertEquals(listOf(item, item), opened)
    }

    @Test
    fun loadsTheMenuOnceAndKeepsTheSavedCopy() {
        server.enqueue(MockResponse().setBody("""{"version":7,"serviceCategories":[]}"""))

        // Only one response is queued, so the second load must be answered from the kept copy;
        // requestCount staying at 1 confirms it.
        val first = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>
        val second = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>

        assertEquals(7, first.value().version)
        assertEquals(7, second.value().version)
        assertEquals("/mobile/services/services-menu-v4.json", server.takeRequest().path)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun updateSavesANewerVersionOnly() {
        // Version 1 is loaded first; the second response, version 2, is what the update fetches.
        server.enqueue(MockResponse().setBody("""{"version":1,"serviceCategories":[]}"""))
        server.enqueue(MockResponse().setBody("""{"version":2,"serviceCategories":[]}"""))
        runBlocking { source().loadServiceMenu().await() }

        (source() as ServiceMenuRepository).let { runBlocking { ServiceMenuUpdate(it, 1).invoke(this) } }

        // Loading after the update returns version 2, so the newer menu replaced the kept one.
        val menu = runBlocking { source().loadServiceMenu().await() } as RequestSuccess<ServiceMenuData>
        assertEquals(2, menu.value().version)
    }

    @Test
    fun aFailedFetchIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))

        // A 500 comes back as a RequestFailure value from the Deferred rather than as an
        // exception.
        val result = runBlocking { (source() as ServiceMenuRepository).loadServiceCategories().await() }

        assertTrue(result is RequestFailure)
    }
}
