/*
 * Runs sales, receivables, charges, payment-link and sharing components taken from the app's Koin
 * graph against the MockWebServer of the BackendServer rule, checking the parsed results and the
 * exact request each one sends. Deferred and suspending calls are driven with runBlocking and
 * await, so each request has finished before takeRequest reads it. Two tests need no server: one
 * records events on the shared EventDispatcher, and one feeds a ResultHandler by hand to check
 * SummaryLoader.
 */
package dop

import app.ShareReceivablesRemoveViewModel
import app.ShareReceivablesRepository
import app.ShareStatusHolder
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.SalesSummary
import br.com.nornetro.entity.api.response.SalesSummaryItem
import crypto.ReceivablesRepository
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import repository.RequestSuccess

/** The sales, receivables and payment-link data of the app's Koin call the backend that backend.baseUrl names. */
@RunWith(RobolectricTestRunner::class)
class SalesReceivablesModuleTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server
    /**
     * yyyy-MM-dd in Locale.US, used to parse request dates and to format merged period starts for
     * comparison.
     */
    private val saleDay = SimpleDateFormat("yyyy-MM-dd", Locale.US)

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
        // The same date is both start and end, so the request asks for the single day 2024-03-05.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2024-03-05")!!

        val result = runBlocking { GlobalContext.get().get<SalesRepository>().session.record(day, day).await() }

        // The two empty objects in data become a two-element list.
        assertEquals(2, (result as ApiResult.Success).value.size)
        assertEquals("/v1/cashbacks/summary?groupBy=day,adjustmentType,adjustmentTypeDescription&startDate=2024-03-05&endDate=2024-03-05",
            server.takeRequest().path)
    }

    @Test
    fun chargesAdjustmentTypesAreKeyedByCodeAndAnUnknownCodeReadsEmpty() {
        server.enqueue(MockResponse().setBody("""[{"code":3,"description":"Rent"}]"""))

        val result = runBlocking { GlobalContext.get().get<ChargesRepository>().fetchAdjustmentTypes("rent").await() }

        val types = (result as ApiResult.Success).value
        // Code 3 maps to its entry, while code 4, absent from the response, reads as a default
        // AdjustmentTypeResponse instead of null or an exception.
        assertEquals("Rent", types.get(3).description)
        assertEquals(AdjustmentTypeResponse(), types.get(4))
        assertEquals("GET /v1/charges/adjustment-types HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun sharingRemovalSendsTheEstablishments() {
        server.enqueue(MockResponse())
        val establishment = ShareReceivablesRemoveRequest.Establishment(123, "Shop", "000", "PV")

        val result = runBlocking {
            // removeShare suspends, so runBlocking waits for the DELETE to complete.
            GlobalContext.get().get<ShareReceivablesRepository>().removeShare(CalendarHolder(), listOf(establishment))
        }

        assertTrue(result is RequestSuccess)
        val request = server.takeRequest()
        assertEquals("DELETE /v1/sharing-calendar/external-receivables HTTP/1.1", request.requestLine)
        // The DELETE carries a JSON body listing each establishment with its pv, name, document
        // and type.
        assertEquals("""{"establishments":[{"pv":123,"name":"Shop","document":"000","type":"PV"}]}""", request.body.readUtf8())
    }

    @Test
    fun sharingRemovalScreenEventsReachTheEventHub() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        val listener = EventDispatcher.Listener { name, properties -> events.add(name to properties) }
        EventDispatcher.getInstance().addListener(listener)
        val status = ShareStatusHolder(ShareReceivablesStatusResponse())

        GlobalContext.get().get<ShareReceivablesRemoveViewModel> { parametersOf(status) }.onSuccessClick()
        // Removing the listener right after the click keeps later events out of this list; exactly
        // one event, with only the screen property, is expected.
        EventDispatcher.getInstance().removeListener(listener)

        assertEquals(listOf("SuccessAction" to mapOf("screen" to "RemoveSuccessScreen")), events)
    }

    @Test
    fun salesSummaryPeriodsMergeWithTheReceivablesOnes() {
        // The server answers with two weeks, newest first.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"startDate":"2024-03-11","endDate":"2024-03-17"},{"startDate":"2024-03-04","endDate":"2024-03-10"}]}"""))
        val repository = GlobalContext.get().get<ReceivablesRepository>()

        val sales = runBlocking {
            repository.salesSummaryService.getSalesSummary(saleDay.parse("2024-03-04")!!, saleDay.parse("2024-03-17")!!, "PF").await()
        }
        // The receivables list shares the 2024-03-04 week with the sales answer and adds an item
        // with an unparseable end date.
        val receivables = listOf(SalesSummaryItem("2024-03-04", "2024-03-10"), SalesSummaryItem("2024-02-26", "bad"))
        val periods = ReceivablesRepository.mergePeriods(receivables, (sales as RequestSuccess).value())

        assertEquals("/v2/sales/summary?startDate=2024-03-04&endDate=2024-03-17&userType=PF", server.takeRequest().path)
        // Merging yields periods starting 2024-03-04 and 2024-03-11 in ascending order: the shared
        // week appears once and the 2024-02-26 item is left out.
        assertEquals(listOf("2024-03-04", "2024-03-11"), periods.map { saleDay.format(it.startDate) })
    }

    @Test
    fun salesSummaryLoaderRegistersItsHandlersAndTheSummaryReachesItsHolder() {
        val summary = Ref.ObjectRef<SalesSummary>()
        val callbacks = ResultHandler<SalesSummary>()
        val loaded = SalesSummary()

        // SummaryLoader registers its handlers on callbacks; delivering a RequestSuccess then puts
        // that same SalesSummary object into the Ref's element.
        SummaryLoader(summary).invoke(callbacks)
        callbacks.deliver(RequestSuccess(loaded)) {}

        assertSame(loaded, summary.element)
    }
}
