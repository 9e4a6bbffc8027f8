/*
 * Implements the anticipation API over two injected sources: the anticipation data source handles
 * simulation, confirmation, balance and banking domiciles, and the solicitation service lists a
 * client's solicitations. Simulation and confirmation calls pack their flat arguments into a V3
 * request before calling the source. The five supported calls run their source call through
 * CoroutineUtils.runAsync and hand back its Deferred. Details and simulation by order code return
 * an already completed failure without touching either source. The client keeps no state between
 * calls beyond the two sources.
 */
package dop

import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.anticipation.entity.api.request.SimulationRequestV3
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationConfirmationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationDetails
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse
import br.com.nornetro.network.errors.Error
import crypto.AnticipationType
import crypto.executeForBody
import java.math.BigDecimal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The anticipation's calls as its simulation and details screens make them ([crypto.AnticipationApi]),
 * on the anticipation services: each runs off the main thread and answers the body, or the converted
 * error as a failure. The tree gives no service for an anticipation's details or for a simulation by
 * order code: those answer a failure that says so.
 */
class AnticipationApiClient(
    private val anticipations: AnticipationDataSource,
    private val solicitations: SolicitationService
) : crypto.AnticipationApi {
    /**
     * hasPromotion is not passed here, so the request carries its default of null.
     */
    override fun simulateAnticipation(
        amount: BigDecimal, t: AnticipationType, bankId: Int, clientId: String, instruction: String, softwareHouse: String
    ): Deferred<ApiResult<AnticipationSimulationAPIResponse>> =
        CoroutineUtils.runAsync { simulate(SimulationRequestV3(amount, t, bankId, clientId, instruction, softwareHouse)) }

    /**
     * subId and domicile are ignored; the returned Deferred is already completed with the failure.
     */
    override fun fetchDetails(subId: Int, domicile: String): Deferred<ApiResult<AnticipationDetails>> = noService("details")

    /**
     * The arguments map one to one, in the same order, onto the fields of ConfirmationRequestV3.
     */
    override fun confirmAnticipation(
        amount: BigDecimal, solicitationCode: Int, t: AnticipationType, bankId: Int, clientId: String, instruction: String
    ): Deferred<ApiResult<AnticipationConfirmationAPIResponse>> =
        CoroutineUtils.runAsync {
            // The source's answer is returned as the body, with no further conversion here.
            anticipations.sendConfirmation(ConfirmationRequestV3(amount, solicitationCode, t, bankId, clientId, instruction))
        }

    /**
     * The service call yields an executable call, and executeForBody runs it and unwraps the list
     * from the response.
     */
    override fun fetchSolicitations(clientId: String): Deferred<ApiResult<List<AnticipationSolicitationResponse>>> =
        CoroutineUtils.runAsync { solicitations.getSolicitations(clientId).executeForBody() }

    /**
     * Only subId reaches the data source; domicile is accepted but not used.
     */
    override fun fetchBalance(subId: Int, domicile: String): Deferred<ApiResult<AnticipationBalanceAPIResponse>> =
        CoroutineUtils.runAsync { anticipations.getBalance(subId) }

    /**
     * The simulation and the domicile lookup share one async block, so a failure in either ends
     * the whole call.
     */
    override fun simulateWithBankingDomiciles(
        amount: BigDecimal, t: AnticipationType, bankId: Int, hasPromotion: Boolean, clientId: String, instruction: String,
        softwareHouse: String
    ): Deferred<ApiResult<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>>> =
        CoroutineUtils.runAsync {
            // The simulation runs first and the domiciles second, in sequence; `to` pairs the two
            // results in that order. hasPromotion goes last because it is the last field of
            // SimulationRequestV3.
            simulate(SimulationRequestV3(amount, t, bankId, clientId, instruction, softwareHouse, hasPromotion)) to
                anticipations.getBankingDomicile(clientId).bankingDomiciles
        }

    /**
     * orderId and softwareHouse are ignored, as in fetchDetails.
     */
    override fun simulateByCode(orderId: Int, softwareHouse: String): Deferred<ApiResult<AnticipationSimulationAPIResponse>> =
        noService("simulation by order code")

    /**
     * Both simulation entry points go through here, so the V3 data source call is made in one
     * place.
     */
    private fun simulate(request: SimulationRequestV3): AnticipationSimulationAPIResponse = anticipations.getSimulationV3(request)

    /**
     * CompletableDeferred is built already complete, so await returns the failure at once. The
     * call name is spliced into the message, for example "details".
     */
    private fun <T> noService(call: String): Deferred<ApiResult<T>> =
        CompletableDeferred(ApiResult.Failure(Error(Bank.Creator, "no service of the app gives an anticipation's $call")))
}
