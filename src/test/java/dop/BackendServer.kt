/*
 * Provides the JUnit rule that points the backend.baseUrl setting at a MockWebServer and tears
 * everything down afterwards, plus idleUntil, which polls the main looper until a condition holds.
 * The backend tests share both.
 */
package dop

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * The backend on this machine for a test of the app as MainApplication starts it: points the
 * backend.baseUrl setting at a MockWebServer; after the test, stops the app's Koin and the server.
 */
class BackendServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        // The setting takes the server's root URL, with its trailing slash, as a system property
        // named by ServiceFactories.BASE_URL_SETTING.
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
    }

    override fun after() {
        // Koin stops first, then the server, and the property is cleared last, so no container or
        // URL carries over into the next test.
        stopKoin()
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }
}

/** Runs the main looper until [done] holds, failing after five seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        // Each pass runs the queued main-looper work before checking; the 20 ms sleep lets work on
        // other threads post its results. About 5000 ms in all before the timeout assertion fails.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}
