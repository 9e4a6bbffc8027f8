/*
 * Logs in by biometry through the LoginBiometryRepository from the app's Koin, once against a
 * success and once against a 401 from the BackendServer rule's server. It checks the request line
 * and Authorization header, that the failure is thrown as Error, and that an error-level log entry
 * names that class.
 */
package dop

import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.network.errors.Error
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Biometric login, from the app's Koin, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun theBiometricTokenLogsInAndAFailureGoesToTheErrorHandler() {
        val repository = GlobalContext.get().get<LoginBiometryRepository>()
        server.enqueue(MockResponse().setBody("{}"))
        // The {} response is a success; only the request is checked, with the token sent unchanged
        // as the Authorization header.
        repository.loginBiometry("token-1", LoginBiometryRequest())
        val request = server.takeRequest()
        assertEquals("POST /v1/biometric/login HTTP/1.1", request.requestLine)
        assertEquals("token-1", request.getHeader("Authorization"))

        server.enqueue(MockResponse().setResponseCode(401))
        // runCatching keeps the exception thrown for the 401; exceptionOrNull gives null when
        // nothing was thrown, which fails the next check.
        val failure = runCatching { repository.loginBiometry("token-1", LoginBiometryRequest()) }.exceptionOrNull()
        assertTrue(failure is Error)
        // ShadowLog records Log calls, so the check looks for an error-level entry whose message
        // contains Error's class name.
        assertTrue(ShadowLog.getLogs().any { it.type == android.util.Log.ERROR && it.msg.contains(Error::class.java.name) })
    }
}
