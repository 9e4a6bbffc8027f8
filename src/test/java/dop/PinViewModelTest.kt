package dop

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The one-time code (PIN) screen's view model, from the app's Koin, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {
    private val server = MockWebServer()

    @Before
    fun pointTheAppAtTheServer() {
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCodeThatCameInStartsTheResendCountdown() {
        server.enqueue(MockResponse().setBody("{}"))
        val viewModel = GlobalContext.get().get<PinViewModel>()

        viewModel.requestPin()
        // The success callback then sets the code that a hidden string holds, and stops there.
        idleUntil { viewModel.successVisible().value == true }

        assertEquals("POST /v1/users/management/otp HTTP/1.1", server.takeRequest().requestLine)
        assertEquals(true, viewModel.successVisible().value)
        assertEquals(false, viewModel.errorVisible().value)
        assertEquals(true, viewModel.timerRunning().value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(viewModel.remainingTime().value)
        assertNotNull(viewModel.resendMessage().value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(false, viewModel.timerRunning().value)
    }

    @Test
    fun aFailedRequestShowsTheErrorAndLeavesNoCode() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = GlobalContext.get().get<PinViewModel>()
        viewModel.shouldContinue().value = true

        viewModel.requestPin()
        idleUntil { viewModel.loading().value == false }

        assertEquals(false, viewModel.successVisible().value)
        assertEquals(true, viewModel.errorVisible().value)
        assertEquals(false, viewModel.shouldContinue().value)
        assertEquals(null, viewModel.pinCode().value)
    }
}
