/*
 * Checks the ServiceReceiptSource against the MockWebServer held by the BackendServer rule. Two
 * answers are queued, a JSON body and then a 500, and two identical detail calls take them in that
 * order. The first call must parse into a RequestMachineReceiptDetail inside a RequestSuccess. The
 * second must come back as a RequestFailure instead of throwing.
 */
package repository

import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ReceiptType
import br.com.nornetro.entity.servicereceipt.RequestMachineReceiptDetail
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import dop.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A service receipt's detail, loaded through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class ServiceReceiptRepositoryTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server
    /**
     * The 123 given first here reappears in the request path asserted below, ahead of the "org"
     * and "r1" arguments.
     */
    private val filter = ReceiptFilter(123, null, null, 40, listOf(ReceiptType.HIRING_MACHINE))

    @Test
    fun detailIsTheMachineRequestTheServerSentAndAFailedRequestIsAFailure() {
        server.enqueue(MockResponse().setBody("""{"protocol":"P-1","phone":"11912345678","reason":"new store"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val source = GlobalContext.get().get<ServiceReceiptSource>()

        val result = runBlocking { source.getReceiptDetail(filter, "org", "r1").await() }
        val failed = runBlocking { source.getReceiptDetail(filter, "org", "r1").await() }

        val detail = (result as RequestSuccess).value() as RequestMachineReceiptDetail
        assertEquals("P-1", detail.protocol)
        assertEquals("new store", detail.reason)
        // takeRequest gives the first recorded request, the one that got the JSON body: /detalhe/
        // followed by 123, org and r1.
        assertEquals("/v1/historico-comprovantes/detalhe/123/org/r1", server.takeRequest().path)
        assertTrue(failed is RequestFailure)
    }
}
