package dop

import br.com.nornetro.credit.entity.api.request.CreditCreateProposalRequest
import br.com.nornetro.credit.entity.api.request.CreditSimulateRequest
import br.com.nornetro.credit.entity.api.request.CreditSubscriptionRequest
import br.com.nornetro.credit.entity.api.request.CreditTokenRequest
import br.com.nornetro.credit.entity.api.response.CreditBankingDomicileResponse
import br.com.nornetro.credit.entity.api.response.CreditContractResponse
import br.com.nornetro.credit.entity.api.response.CreditCreateProposalResponse
import br.com.nornetro.credit.entity.api.response.CreditEstablishmentDataResponse
import br.com.nornetro.credit.entity.api.response.CreditProposalResponse
import br.com.nornetro.credit.entity.api.response.CreditSimulateResponse
import br.com.nornetro.credit.entity.api.response.CreditSimulationOfferResponse
import br.com.nornetro.credit.entity.api.response.CreditSubscriptionResponse
import br.com.nornetro.credit.entity.api.response.CreditTokenResponse

interface CreditApi {
    @closeReferrerClient(extraCallbackWithResult = "v1/credit/contracting/subscribe")
    fun subscribe(@setLogLevelString body: CreditSubscriptionRequest): pauseSending<CreditSubscriptionResponse>

    @flush(ICustomTabsCallback = "v1/credit/contracting/proposal/{idProposal}/ccb/{pv}")
    fun getContract(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "idProposal") idProposal: String,
        @getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String
    ): pauseSending<CreditContractResponse>

    @flush(ICustomTabsCallback = "v2/credit/contracting/proposal/pv/{pv}")
    fun getProposal(
        @getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String
    ): pauseSending<CreditProposalResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/credit/contracting/token")
    fun requestToken(@setLogLevelString body: CreditTokenRequest): pauseSending<CreditTokenResponse>

    @flush(ICustomTabsCallback = "v3/estabelecimentos/{pv}/domiciliosbancarios")
    fun getBankingDomiciles(@getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String): pauseSending<CreditBankingDomicileResponse>

    @flush(ICustomTabsCallback = "v1/credit/simulation/offer/{pv}")
    fun getSimulationOffer(@getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String): pauseSending<CreditSimulationOfferResponse>

    @flush(ICustomTabsCallback = "v2/estabelecimentos/{pv}")
    fun getEstablishment(@getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String): pauseSending<CreditEstablishmentDataResponse>

    @closeReferrerClient(extraCallbackWithResult = "v2/credit/contracting/proposal")
    fun createProposal(@setLogLevelString body: CreditCreateProposalRequest): pauseSending<CreditCreateProposalResponse>

    @closeReferrerClient(extraCallbackWithResult = "v1/credit/simulation/simulate")
    fun simulate(@setLogLevelString body: CreditSimulateRequest): pauseSending<CreditSimulateResponse>
}
