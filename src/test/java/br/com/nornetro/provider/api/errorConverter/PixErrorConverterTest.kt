/*
 * Calls the Koin-provided PixApiProvider against BackendServer's mock web server. Each enqueued
 * status answers the next request, and the thrown Error is compared by identity with the expected
 * object. BackendServer is a JUnit rule, so it sets up the server around each test method.
 */
package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.pix.Pix4xx
import br.com.nornetro.entity.error.pix.PixNotFound
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.PixApiProvider
import dop.BackendServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * An error response of the server reaches the caller of the app's Pix provider as the Pix domain
 * error that its PixErrorConverter names.
 */
@RunWith(RobolectricTestRunner::class)
class PixErrorConverterTest {
    @get:Rule
    val backend = BackendServer()

    private fun errorFor(status: Int): Error? {
        backend.server.enqueue(MockResponse().setResponseCode(status).setBody("""{"message":"failed"}"""))
        // runCatching stops the throw from failing the test. A success, or a throwable that is not
        // an Error, gives null, which then fails assertSame.
        return runCatching { GlobalContext.get().get<PixApiProvider>().getPixEligibleStatus("123") }.exceptionOrNull() as? Error
    }

    @Test
    fun notFoundBecomesPixNotFoundAndAnotherClientErrorPix4xx() {
        // Each call takes the next queued response, 404 first and then 400. Both bodies are the
        // same, so the status alone picks the error.
        assertSame(PixNotFound, errorFor(404))
        assertSame(Pix4xx, errorFor(400))
    }
}
