package dop

import app.ShareReceivablesRemoveViewModel
import app.ShareReceivablesRepository
import app.ShareStatusHolder
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.entity.api.request.CurrentDaySalesSummaryRequest
import br.com.nornetro.provider.api.CurrentSalesApiProvider
import java.math.BigDecimal
import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.response.SalesSummaryItem
import crypto.ReceivablesRepository
import br.com.nornetro.provider.api.ReceivablesApi
import java.text.SimpleDateFormat
import java.util.Locale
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
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import repository.RequestSuccess

/** The sales, receivables and payment-link data of the app's Koin call the backend that backend.baseUrl names. */
@RunWith(RobolectricTestRunner::class)
class SalesReceivablesModuleTest {
    private val server = MockWebServer()
    private val saleDay = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @Before
    fun pointTheAppAtTheServer() {
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    @Test
    fun paymentLinkDashboardComesFromThePaymentLinkApi() {
        server.enqueue(MockResponse().setBody("""{"returnCode":"00","returnMessage":"ok","services":[]}"""))

        val dashboard = GlobalContext.get().get<PaymentLinkGateway>().onNavigationEvent("123")

        assertEquals("00", dashboard.returnCode)
        assertEquals("/v2/payment-link/services?pv=123", server.takeRequest().path)
    }

    @Test
    fun salesRepositoryReadsTheCashBackOfADay() {
        server.enqueue(MockResponse().setBody("""{"data":[{},{}]}"""))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2024-03-05")!!

        val result = runBlocking { GlobalContext.get().get<SalesRepository>().session.record(day, day).await() }

        assertEquals(2, (result as ApiResult.Success).value.size)
        assertEquals("/v1/cashbacks/summary?groupBy=day,adjustmentType,adjustmentTypeDescription&startDate=2024-03-05&endDate=2024-03-05",
            server.takeRequest().path)
    }

    @Test
    fun sharingRemovalSendsTheEstablishments() {
        server.enqueue(MockResponse())
        val establishment = ShareReceivablesRemoveRequest.Establishment(123, "Shop", "000", "PV")

        val result = runBlocking {
            GlobalContext.get().get<ShareReceivablesRepository>().removeShare(CalendarHolder(), listOf(establishment))
        }

        assertTrue(result is RequestSuccess)
        val request = server.takeRequest()
        assertEquals("DELETE /external-receivables/ HTTP/1.1", request.requestLine)
        assertEquals("""{"establishments":[{"pv":123,"name":"Shop","document":"000","type":"PV"}]}""", request.body.readUtf8())
    }

    @Test
    fun sharingRemovalScreenEventsReachTheEventHub() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        val listener = EventDispatcher.Listener { name, properties -> events.add(name to properties) }
        EventDispatcher.getInstance().addListener(listener)
        val status = ShareStatusHolder(ShareReceivablesStatusResponse())

        GlobalContext.get().get<ShareReceivablesRemoveViewModel> { parametersOf(status) }.onSuccessClick()
        EventDispatcher.getInstance().removeListener(listener)

        assertEquals(listOf("SuccessAction" to mapOf("screen" to "RemoveSuccessScreen")), events)
    }

    @Test
    fun receivablesQueryMapIsSentAsQueryParameters() {
        server.enqueue(MockResponse().setBody("{}"))

        GlobalContext.get().get<ReceivablesApi>().getReceivablesCount(mapOf("startDate" to "2024-03-05", "page" to 2)).execute()

        assertEquals("/v1/receivables/count?startDate=2024-03-05&page=2", server.takeRequest().path)
    }

    @Test
    fun daysSalesTotalsComeFromTheStatementsApi() {
        server.enqueue(MockResponse().setBody("""{"totalValue":150.25,"totalVanValue":10}"""))

        val totals = GlobalContext.get().get<CurrentSalesApiProvider>().getCurrentDaySalesSummary("123", CurrentDaySalesSummaryRequest())

        assertEquals(BigDecimal("150.25"), totals.totalValue)
        assertEquals("POST /v1/statements/transactions/sales/123/total HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun salesSummaryPeriodsMergeWithTheReceivablesOnes() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"startDate":"2024-03-11","endDate":"2024-03-17"},{"startDate":"2024-03-04","endDate":"2024-03-10"}]}"""))
        val repository = GlobalContext.get().get<ReceivablesRepository>()

        val sales = runBlocking {
            repository.salesSummaryService.getSalesSummary(saleDay.parse("2024-03-04")!!, saleDay.parse("2024-03-17")!!, "PF").await()
        }
        val receivables = listOf(SalesSummaryItem("2024-03-04", "2024-03-10"), SalesSummaryItem("2024-02-26", "bad"))
        val periods = ReceivablesRepository.mergePeriods(receivables, (sales as RequestSuccess).value())

        assertEquals("/v2/sales/summary?startDate=2024-03-04&endDate=2024-03-17&userType=PF", server.takeRequest().path)
        assertEquals(listOf("2024-03-04", "2024-03-11"), periods.map { saleDay.format(it.startDate) })
    }
}
