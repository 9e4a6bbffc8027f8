/*
 * Each test queues the server's answers on the rule's mock server, which serves them in order, and
 * takes the repository and the checker from the global Koin context. The checker answers from what
 * refreshToggles loaded.
 */
package toggle

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import br.com.nornetro.core.provider.adapters.AppMoshi
import dop.FeatureToggleChecker
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import dop.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The feature toggles, fetched through the app's Koin and asked by name. */
@RunWith(RobolectricTestRunner::class)
class DefaultToggleRepositoryTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun refreshedTogglesAnswerByName() {
        server.enqueue(MockResponse().setBody("""[{"name":"on","enabled":true},{"name":"off","enabled":false}]"""))
        val repository = GlobalContext.get().get<ToggleRepository>()

        // await blocks until the refresh's deferred result is in.
        runBlocking { repository.refreshToggles().await() }

        val checker = GlobalContext.get().get<FeatureToggleChecker>()
        assertTrue(checker.isEnabled("on"))
        assertFalse(checker.isEnabled("off"))
        // A name the server never sent reads as disabled.
        assertFalse(checker.isEnabled("unknown"))
        // The JSON had no properties, so none are given back.
        assertNull(checker.getProperties("on"))
        // takeRequest returns the first request the server received, the one that refreshToggles
        // made.
        assertEquals("/v1/features/1/mobile", server.takeRequest().path)
    }

    @Test
    fun aFailedRefreshKeepsTheTogglesLoadedBefore() {
        server.enqueue(MockResponse().setBody("""[{"name":"on","enabled":true}]"""))
        // The second refresh gets a server error.
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = GlobalContext.get().get<ToggleRepository>()
        runBlocking { repository.refreshToggles().await() }

        // The failure's report throws on its message (README), so only the cache is looked at.
        runCatching { runBlocking { repository.refreshToggles().await() } }

        // on is still enabled from the first refresh.
        assertTrue(repository.isEnabled("on"))
    }

    @Test
    fun aToggleWithoutPropertiesIsWrittenWithoutThem() {
        val adapter = AppMoshi.instance.adapter(NewToggleResponse::class.java)

        // The null properties are left out of the JSON rather than written as null.
        assertEquals("""{"name":"on","enabled":true}""", adapter.toJson(NewToggleResponse("on", true)))
    }
}
