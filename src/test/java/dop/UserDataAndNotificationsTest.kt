/*
 * Calls UserDataProvider and OperationRate from the app's Koin against BackendServer's mock
 * server, and checks each call's method, path and body as well as how a failure surfaces. The
 * provider's calls return directly and throw Error on failure, with the HTTP status in an
 * HttpErrorType. OperationRate's suspending calls return an ApiResult, whose Failure carries the
 * same kind of error. Queued responses are consumed in call order.
 */
package dop

import br.com.nornetro.entity.api.response.UpdateUserPwdResponse
import br.com.nornetro.network.errors.Error
import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.provider.api.UserDataProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The user's data and the point of sale's notifications, from the app's Koin, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class UserDataAndNotificationsTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun theUsersDataComesFromItsAdministrationResourceAndAFailureKeepsItsStatus() {
        server.enqueue(MockResponse().setBody("{}"))
        // The second queued answer is a 403, which the second call below consumes.
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"message":"no access"}"""))
        val provider = GlobalContext.get().get<UserDataProvider>()

        // A plain call outside runBlocking. It consumes the empty success answer.
        provider.getAdministrationUser()

        assertEquals("GET /v3/users/management/administration/my-user HTTP/1.1", server.takeRequest().requestLine)
        try {
            provider.getAdministrationUser()
            // Reached only if the 403 call returns normally, which fails the test.
            fail()
        } catch (error: Error) {
            // The thrown Error keeps the response's status as HttpErrorType.code.
            assertEquals(403, (error.type as HttpErrorType).code)
        }
    }

    @Test
    fun aGoodPasswordChangeHandsBackTheAnswer() {
        server.enqueue(MockResponse().setBody("""{"apiCode":"200","message":"changed"}"""))

        val answer = GlobalContext.get().get<UserDataProvider>().updatePassword("old-pwd", "new-pwd")

        // The body's apiCode and message become the two fields of the response.
        assertEquals(UpdateUserPwdResponse("200", "changed"), answer)
        val request = server.takeRequest()
        assertEquals("PUT /v2/users/management/administration/my-user/password HTTP/1.1", request.requestLine)
        // The old and new passwords go out as currentPassword and newPassword in the PUT body.
        assertEquals("""{"currentPassword":"old-pwd","newPassword":"new-pwd"}""", request.body.readUtf8())
    }

    @Test
    fun notificationStatusGoesToItsSolicitationAndAFailureComesBackAsApiResult() {
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setResponseCode(500))
        val notifications = GlobalContext.get().get<OperationRate>()

        // The first call takes the empty success answer and the second takes the queued 500, so
        // the order of these calls must match the queue.
        val sent = runBlocking { notifications.updateStatus("1234", "s-9", NotificationStatusRequest()) }
        val failed = runBlocking { notifications.updateStatus("1234", "s-10", NotificationStatusRequest()) }

        assertTrue(sent is ApiResult.Success)
        // The first recorded request shows the point of sale and the solicitation id placed in the
        // path.
        assertEquals("PUT /v1/notification/pv/1234/solicitation/s-9 HTTP/1.1", server.takeRequest().requestLine)
        assertEquals(500, ((failed as ApiResult.Failure).error.type as HttpErrorType).code)
    }

    @Test
    fun pushTokenIsRegisteredWithItsCode() {
        server.enqueue(MockResponse())

        runBlocking { GlobalContext.get().get<OperationRate>().registerToken("push-token-1", "code-7") }

        val request = server.takeRequest()
        assertEquals("POST /v1/notification/pv/associar HTTP/1.1", request.requestLine)
        // The token and the code are sent as the JSON body of this POST.
        assertEquals("""{"token":"push-token-1","code":"code-7"}""", request.body.readUtf8())
    }
}
