/*
 * Implements CreditRepository by forwarding each call to CreditApi and passing the raw result
 * through ResponseHandler. Most methods unwrap the result and cast it to the declared response
 * type. Subscribe instead uses unwrapWithCallback and hands over the view, cast as
 * ResponseCallback, so the view also receives the outcome. The class keeps no state beyond its two
 * injected dependencies.
 */
package crypto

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

/**
 * view is used only by subscribe, where it must implement ResponseCallback or the cast throws
 * ClassCastException.
 */
class CreditApiClient(
    private val api: CreditApi,
    private val view: CreditView
) : CreditRepository {

    /**
     * The as cast throws if unwrap yields null or a value of another type, so callers get an
     * exception rather than a typed result.
     */
    override fun getProposal(proposalId: String): CreditProposalResponse =
        ResponseHandler.unwrap(api.getProposal(proposalId)) as CreditProposalResponse

    override fun getSimulationOffer(proposalId: String): CreditSimulationOfferResponse =
        ResponseHandler.unwrap(api.getSimulationOffer(proposalId)) as CreditSimulationOfferResponse

    override fun simulate(request: CreditSimulateRequest): CreditSimulateResponse =
        ResponseHandler.unwrap(api.simulate(request)) as CreditSimulateResponse

    override fun createProposal(request: CreditCreateProposalRequest): CreditCreateProposalResponse =
        ResponseHandler.unwrap(api.createProposal(request)) as CreditCreateProposalResponse

    /**
     * Both ids are forwarded in the same order to api.getContract.
     */
    override fun getContract(proposalId: String, offerId: String): CreditContractResponse =
        ResponseHandler.unwrap(api.getContract(proposalId, offerId)) as CreditContractResponse

    /**
     * Delegates to api.requestToken; the repository name differs from the CreditApi method name.
     */
    override fun createToken(request: CreditTokenRequest): CreditTokenResponse =
        ResponseHandler.unwrap(api.requestToken(request)) as CreditTokenResponse

    // The view also receives the outcome of the subscription call
    override fun subscribe(request: CreditSubscriptionRequest): CreditSubscriptionResponse =
        ResponseHandler.unwrapWithCallback(api.subscribe(request), view as ResponseCallback)

    /**
     * The cnpj is passed unchanged to api.getBankingDomiciles, with no formatting or validation
     * here.
     */
    override fun getBankingDomicile(cnpj: String): CreditBankingDomicileResponse =
        ResponseHandler.unwrap(api.getBankingDomiciles(cnpj)) as CreditBankingDomicileResponse

    /**
     * Establishment data is fetched by proposal id through api.getEstablishment.
     */
    override fun getEstablishmentData(proposalId: String): CreditEstablishmentDataResponse =
        ResponseHandler.unwrap(api.getEstablishment(proposalId)) as CreditEstablishmentDataResponse
}
