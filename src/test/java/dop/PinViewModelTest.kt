/*
 * Drives the PIN view model, taken from the app's Koin, against BackendServer's mock server. A
 * successful OTP request shows success and starts a resend countdown, which the test advances on
 * the paused main-looper clock. A failing request shows the error, resets shouldContinue and
 * leaves no PIN code. Each test queues its response before calling requestPin, which sends the
 * request straight away.
 */
package dop

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The one-time code (PIN) screen's view model, from the app's Koin, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun aCodeThatCameInStartsTheResendCountdown() {
        // An empty JSON object is enough for the success path, because the test reads only the
        // POST's request line.
        server.enqueue(MockResponse().setBody("{}"))
        val viewModel = GlobalContext.get().get<PinViewModel>()

        viewModel.requestPin()
        // The success callback then sets the code that a hidden string holds, and stops there.
        idleUntil { viewModel.successVisible().value == true }

        assertEquals("POST /v1/users/management/otp HTTP/1.1", server.takeRequest().requestLine)
        assertEquals(true, viewModel.successVisible().value)
        assertEquals(false, viewModel.errorVisible().value)
        assertEquals(true, viewModel.timerRunning().value)
        // Two seconds on the main-looper clock leave 58 seconds on the countdown. Both the plain
        // remaining-time text and the mm:ss resend message show that value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("58 seconds remaining", viewModel.remainingTime().value)
        assertEquals("Resend in 00:58", viewModel.resendMessage().value.toString())
        // Sixty more seconds pass the end of the countdown, so the timer reports that it has
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(false, viewModel.timerRunning().value)
    }

    @Test
    fun aFailedRequestShowsTheErrorAndLeavesNoCode() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = GlobalContext.get().get<PinViewModel>()
        // Set to true beforehand, so the test can see the failure path reset it to false.
        viewModel.shouldContinue().value = true

        viewModel.requestPin()
        // Waits for loading to turn false, because the failure path sets no success flag to wait
        // on.
        idleUntil { viewModel.loading().value == false }

        assertEquals(false, viewModel.successVisible().value)
        assertEquals(true, viewModel.errorVisible().value)
        assertEquals(false, viewModel.shouldContinue().value)
        assertEquals(null, viewModel.pinCode().value)
    }
}
