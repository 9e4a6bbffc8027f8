/*
 * Drives credit, anticipation, Pix and related jobs taken from the app's Koin graph against the
 * MockWebServer of the BackendServer rule, then checks the values they publish and the requests
 * the server recorded. MockWebServer answers in enqueue order, so each test queues its responses
 * in the order its calls are made, and takeRequest returns requests in that same order. resolve
 * wraps its arguments in parametersOf, which is how the CreditView reaches jobs that take a
 * screen. awaitValue polls LiveData while draining Robolectric's main looper, so values posted
 * there get delivered.
 */
package dop

import android.os.Looper
import androidx.lifecycle.LiveData
import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.credit.entity.api.request.CreditCreateProposalRequest
import br.com.nornetro.credit.entity.api.request.CreditProtocolFlexFieldRequest
import br.com.nornetro.credit.entity.api.request.CreditSimulateRequest
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditSimulateResponse
import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import crypto.CreditView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit, anticipation and Pix jobs, resolved from the app's Koin and run against MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class CreditAnticipationPixJobsTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server
    /**
     * A CreditView that ignores every response; the tests read results from LiveData or callbacks
     * instead.
     */
    private val view = object : CreditView {
        override fun onResponse(response: Any) = Unit
    }

    /**
     * Asks the global Koin for T with no qualifier; T is reified so its KClass is known at the
     * call site.
     */
    private inline fun <reified T : Any> resolve(vararg parameters: Any): T =
        GlobalContext.get().get(T::class, null) { parametersOf(*parameters) }

    /**
     * Up to 200 rounds of idling the main looper, checking value and sleeping 10 ms, about two
     * seconds in all; the first non-null value that accept passes is returned, and running out
     * throws AssertionError. The predicate lets a test wait past an earlier false value.
     */
    private fun <T> LiveData<T>.awaitValue(accept: (T) -> Boolean = { true }): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(accept)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun creditProposalIsCreatedAndItsContractFetchedOrTheHiringMarkedFailed() {
        // Three answers in order: the first proposal succeeds, the contract fetch succeeds, and
        // the second proposal gets 500.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(500))
        val hiring = resolve<ColumnOrderPreserver>(view)

        hiring.sendProposal(CreditCreateProposalRequest())
        assertTrue(hiring.proposalSent.awaitValue { it })
        hiring.loadContract("77", "1234")
        hiring.contract.awaitValue()
        // A second resolved job sends the refused proposal, so its failed and proposal values are
        // read apart from the first job's.
        val refused = resolve<ColumnOrderPreserver>(view)
        refused.sendProposal(CreditCreateProposalRequest())

        assertTrue(refused.failed.awaitValue { it })
        assertEquals(null, refused.proposal.value)
        // Only the first two requests are taken back; the refused POST is not inspected.
        assertEquals("POST /v2/credit/contracting/proposal HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("/v1/credit/contracting/proposal/77/ccb/1234", server.takeRequest().path)
    }

    @Test
    fun creditSimulationAnswersTheScreenThatAsked() {
        server.enqueue(MockResponse().setBody("{}"))
        val answers = mutableListOf<Any>()
        val simulation = resolve<CreditSimulationController>(view)

        simulation.simulate(CreditSimulateRequest()) { answers += it }

        // Waiting until loading reads false marks the end of the call; by then the callback must
        // have received exactly one CreditSimulateResponse.
        simulation.loading.awaitValue { !it }
        assertTrue(answers.single() is CreditSimulateResponse)
        assertEquals("/v1/credit/simulation/simulate", server.takeRequest().path)
    }

    @Test
    fun creditProposalOfAPointOfSaleIsFetched() {
        server.enqueue(MockResponse().setBody("{}"))
        val proposal = resolve<SetRetainInstanceUsageViolation>(view)

        proposal.loadProposal("1234")

        proposal.proposal.awaitValue()
        assertEquals("/v2/credit/contracting/proposal/pv/1234", server.takeRequest().path)
    }

    @Test
    fun creditProtocolIsUpdated() {
        server.enqueue(MockResponse().setBody("{}"))
        val protocol = resolve<FragmentTagUsageViolation>()

        protocol.updateProtocol("P-1", CreditUpdateProtocolRequest("DONE", CreditProtocolFlexFieldRequest()))

        assertTrue(protocol.updated.awaitValue())
        assertEquals("PUT /v1/customer-service/protocols/P-1 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun anticipationSolicitationsAreListedOrTheirErrorShown() {
        // The first load gets a two-element array and the second a 503.
        server.enqueue(MockResponse().setBody("[{}, {}]"))
        server.enqueue(MockResponse().setResponseCode(503))
        val card = resolve<SolicitationCardViewContainer>()

        card.load("1234")
        assertEquals(2, card.solicitations.awaitValue().size)
        card.load("1234")

        // After the failed second load the error flag is true and loading is back to false.
        assertTrue(card.solicitationsError.awaitValue { it })
        assertEquals(false, card.loadingState.value)
        assertEquals("/v1/anticipations/solicitations/1234", server.takeRequest().path)
    }

    @Test
    fun anticipationConfirmationHandsBackTheServersAnswer() {
        server.enqueue(MockResponse().setBody("""{"code":201,"message":"Anticipation requested"}"""))

        // sendConfirmation returns its answer directly, so no waiting is needed; the 201 and
        // message come from the JSON body, since MockResponse answers with HTTP 200 by default.
        val answer = resolve<AnticipationDataSource>().sendConfirmation(ConfirmationRequestV3())

        assertEquals(201, answer.code())
        assertEquals("Anticipation requested", answer.message())
        assertEquals("/internal-external-receivables/v3/anticipations", server.takeRequest().path)
    }

    @Test
    fun notifiedSolicitationStatusIsUpdated() {
        // An empty 200 response is enough for the status update.
        server.enqueue(MockResponse())
        val status = resolve<DateTimeViewModel>()

        status.updateStatus("1234", "S-9", NotificationStatusRequest())

        status.updated.awaitValue()
        assertEquals(false, status.loading.value)
        assertEquals("PUT /v1/notification/pv/1234/solicitation/S-9 HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun pixKeyIsShownForThePointOfSaleAndReplicatedOnSend() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse())
        val pix = resolve<crypto.PixKeyHolder>()

        // show loads the key of point of sale 1234; clicking SendKeyClickListener with a null view
        // then sends the replication with the email and the other points of sale.
        pix.show("1234", "ana@example.com", listOf(5678))
        pix.key.awaitValue()
        crypto.SendKeyClickListener(pix).onClick(null)

        assertTrue(pix.replicated.awaitValue())
        assertEquals("GET /v1/pix/pv/1234 HTTP/1.1", server.takeRequest().requestLine)
        val replicate = server.takeRequest()
        assertEquals("/v1/pix/assign-key", replicate.path)
        // The body carries the point of sale as a number and the other points of sale as an array,
        // in that field order.
        assertEquals("""{"pointOfSale":1234,"userEmail":"ana@example.com","pointOfSales":[5678]}""", replicate.body.readUtf8())
    }

    @Test
    fun anticipationBalanceShowsTheAvailableAmountOrTheFailure() {
        // The first balance load reads 1234.56; the second gets 500.
        server.enqueue(MockResponse().setBody("""{"amountAvailable":1234.56}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val balance = resolve<AnticipationBalanceScreen>()

        balance.load(1234)
        // BigDecimal equality also compares scale, so 1234.56 must be read without padding such as
        // 1234.560.
        assertEquals(java.math.BigDecimal("1234.56"), balance.availableAmount.awaitValue())
        balance.load(1234)

        balance.failure.awaitValue()
        assertEquals(false, balance.loading.value)
        // companyNumber travels as a query parameter, not as a path segment.
        assertEquals("/v4/internal-receivables/balance?companyNumber=1234", server.takeRequest().path)
    }

    @Test
    fun establishmentBanksAreListedOrTheirFailureThrown() {
        server.enqueue(MockResponse().setBody("[{}, {}, {}]"))
        server.enqueue(MockResponse().setResponseCode(500))
        val banks = resolve<crypto.EstablishmentBanksSource>()

        assertEquals(3, banks.establishmentBanks().size)
        // The second call's 500 comes out as a thrown network Error rather than an empty list;
        // runCatching captures it.
        val failure = runCatching { banks.establishmentBanks() }.exceptionOrNull()

        assertTrue(failure is br.com.nornetro.network.errors.Error)
        assertEquals("/v1/establishment/banks", server.takeRequest().path)
    }

    @Test
    fun referenceMonthDropsTheShownAddressWhenTheNextHasNoSalesAmount() {
        val month = resolve<ReferenceMonthViewModel>()

        // An address with a sales amount of one is shown first; loading null afterwards must leave
        // addressLiveData null.
        month.loadAddress(object : AttendanceAddress {
            override fun salesAmount() = java.math.BigDecimal.ONE
        })
        month.loadAddress(null)

        assertEquals(null, month.addressLiveData.value)
    }
}
