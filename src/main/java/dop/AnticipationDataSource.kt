/*
 * Declares the anticipation operations as plain calls that return response objects directly: the
 * banking domicile for a pv, the balance for a company number, confirmation and simulation. The
 * older request types stay as deprecated entries beside the V3 ones, so existing callers keep
 * compiling while new code moves to the V3 request and response types.
 */
package dop

import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequest
import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.anticipation.entity.api.request.ResultSimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequestV3
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationBankingDomicileResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationConfirmationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponseV3

interface AnticipationDataSource {
    fun getBankingDomicile(pv: String): AnticipationBankingDomicileResponse
    fun getBalance(companyNumber: Int): AnticipationBalanceResponse

    @Deprecated(message = "Use the sendConfirmationV3 instead")
    fun sendConfirmation(request: ConfirmationRequest): AnticipationConfirmationAPIResponse
    /**
     * Overloads the deprecated sendConfirmation by parameter type. Kotlin picks this one at
     * compile time whenever the argument is a ConfirmationRequestV3, so a caller migrates by
     * changing only the request it builds.
     */
    fun sendConfirmation(request: ConfirmationRequestV3): AnticipationConfirmationAPIResponse

    @Deprecated(message = "Use the getSimulationV3 instead")
    fun getSimulation(request: ResultSimulationRequest): AnticipationSimulationResponse

    /**
     * Differs from getSimulation only in taking a SimulationRequest instead of a
     * ResultSimulationRequest; both return the same pre-V3 response type.
     */
    @Deprecated(message = "Use the getPreSimulationV3 instead")
    fun getPreSimulation(request: SimulationRequest): AnticipationSimulationResponse
    /**
     * Returns the V3 response type, unlike the two deprecated simulation methods, which share
     * AnticipationSimulationResponse.
     */
    fun getSimulationV3(request: SimulationRequestV3): AnticipationSimulationResponseV3
}
