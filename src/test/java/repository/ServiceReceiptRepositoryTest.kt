package repository

import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ReceiptType
import br.com.nornetro.entity.servicereceipt.RequestMachineReceiptDetail
import dop.MainApplication
import dop.ServiceFactories
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A service receipt's detail, loaded through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class ServiceReceiptRepositoryTest {
    private val server = MockWebServer()
    private val filter = ReceiptFilter(123, null, null, 40, listOf(ReceiptType.HIRING_MACHINE))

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
    fun detailIsTheMachineRequestTheServerSent() {
        server.enqueue(MockResponse().setBody("""{"protocol":"P-1","phone":"11912345678","reason":"new store"}"""))

        val result = runBlocking {
            GlobalContext.get().get<ServiceReceiptSource>().getReceiptDetail(filter, "org", "r1").await()
        }

        val detail = (result as RequestSuccess).value() as RequestMachineReceiptDetail
        assertEquals("P-1", detail.protocol)
        assertEquals("new store", detail.reason)
        assertTrue(server.takeRequest().path!!.contains("123"))
    }

    @Test
    fun aFailedRequestIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = runBlocking {
            GlobalContext.get().get<ServiceReceiptSource>().getReceiptDetail(filter, "org", "r1").await()
        }

        assertTrue(result is RequestFailure)
    }
}
