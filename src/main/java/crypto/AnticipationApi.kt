/*
 * Declares the asynchronous anticipation calls: simulating, confirming, listing solicitations and
 * fetching details or balance. Each call returns a Deferred that the caller awaits for a
 * getPeriodRate wrapping the typed response. The simulation calls take an amount,
 * AnticipationType, bank id, client id, instruction and software house. confirmAnticipation
 * repeats most of those inputs with a solicitation code but no software house.
 */
package crypto

import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationConfirmationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationDetails
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse
import java.math.BigDecimal
import kotlinx.coroutines.Deferred

interface AnticipationApi {
    fun simulateAnticipation(
        amount: BigDecimal,
        t: AnticipationType,
        bankId: Int,
        clientId: String,
        instruction: String,
        softwareHouse: String
    ): Deferred<getPeriodRate<AnticipationSimulationAPIResponse>>

    /**
     * Keyed by a sub id and a domicile string, the same pair fetchBalance takes.
     */
    fun fetchDetails(
        subId: Int,
        domicile: String
    ): Deferred<getPeriodRate<AnticipationDetails>>

    fun confirmAnticipation(
        amount: BigDecimal,
        solicitationCode: Int,
        t: AnticipationType,
        bankId: Int,
        clientId: String,
        instruction: String
    ): Deferred<getPeriodRate<AnticipationConfirmationAPIResponse>>

    fun fetchSolicitations(clientId: String): Deferred<getPeriodRate<List<AnticipationSolicitationResponse>>>

    fun fetchBalance(
        subId: Int,
        domicile: String
    ): Deferred<getPeriodRate<AnticipationBalanceAPIResponse>>

    /**
     * Takes the simulateAnticipation inputs plus hasPromotion, and its result pairs the simulation
     * with a list of BankingDomicile entries.
     */
    fun simulateWithBankingDomiciles(
        amount: BigDecimal,
        t: AnticipationType,
        bankId: Int,
        hasPromotion: Boolean,
        clientId: String,
        instruction: String,
        softwareHouse: String
    ): Deferred<getPeriodRate<Pair<AnticipationSimulationAPIResponse, List<BankingDomicile>>>>

    /**
     * Requests a simulation from an order id alone, without amount, type or client.
     */
    fun simulateByCode(
        orderId: Int,
        softwareHouse: String
    ): Deferred<getPeriodRate<AnticipationSimulationAPIResponse>>
}
