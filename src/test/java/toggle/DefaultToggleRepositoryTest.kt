package toggle

import androidx.test.core.app.ApplicationProvider
import dop.FeatureToggleChecker
import dop.MainApplication
import dop.ServiceFactories
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The feature toggles, fetched through the app's Koin and asked by name. */
@RunWith(RobolectricTestRunner::class)
class DefaultToggleRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    @Test
    fun refreshedTogglesAnswerByName() {
        server.enqueue(MockResponse().setBody("""[{"name":"on","enabled":true},{"name":"off","enabled":false}]"""))
        val repository = GlobalContext.get().get<ToggleRepository>()

        runBlocking { repository.refreshToggles().await() }

        val checker = GlobalContext.get().get<FeatureToggleChecker>()
        assertTrue(checker.isEnabled("on"))
        assertFalse(checker.isEnabled("off"))
        assertFalse(checker.isEnabled("unknown"))
        assertNull(checker.getProperties("on"))
        assertEquals("/v1/features/1/mobile", server.takeRequest().path)
    }
}
