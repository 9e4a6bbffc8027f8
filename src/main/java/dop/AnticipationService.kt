package dop

import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequest
import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.anticipation.entity.api.request.ResultSimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequestV3
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationBankingDomicileResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponseV3
import br.com.nornetro.anticipation.entity.api.response.ConfirmationResponse
import br.com.nornetro.anticipation.entity.api.response.ConfirmationResponseV3

interface AnticipationService {
    @flush(ICustomTabsCallback = "v4/internal-receivables/balance")
    fun getBalance(@getInstallBeginTimestampServerSeconds(extraCallbackWithResult = "companyNumber") companyNumber: Int): pauseSending<AnticipationBalanceResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/receivables/single/confirmation")
    @Deprecated(message = "Use the getConfirmation V3 instead")
    fun getConfirmation(@setLogLevelString request: ConfirmationRequest): pauseSending<ConfirmationResponse>

    @closeReferrerClient(extraCallbackWithResult = "internal-external-receivables/v3/anticipations")
    fun sendConfirmation(@setLogLevelString request: ConfirmationRequestV3): pauseSending<ConfirmationResponseV3>

    @closeReferrerClient(extraCallbackWithResult = "v1/receivables/single/simulate")
    @Deprecated(message = "Use the getSimulation V3 instead")
    fun getSimulation(@setLogLevelString request: ResultSimulationRequest): pauseSending<AnticipationSimulationResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/receivables/single/simulate")
    @Deprecated(message = "Use the getPreSimulation V3 instead")
    fun getPreSimulation(@setLogLevelString request: SimulationRequest): pauseSending<AnticipationSimulationResponse>

    @closeReferrerClient(extraCallbackWithResult = "internal-external-receivables/v3/simulations")
    fun getSimulationV3(@setLogLevelString request: SimulationRequestV3): pauseSending<AnticipationSimulationResponseV3>

    @flush(ICustomTabsCallback = "v3/estabelecimentos/{pv}/domiciliosbancarios")
    fun getBankingDomicile(@getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String?): pauseSending<AnticipationBankingDomicileResponse>
}
