/*
 * Declares the credit operations as blocking calls. Each method takes either a request object or
 * an id string and returns its response directly, so the caller gets the result on its own thread.
 * Every return type is non-null except the one from getSimulationOffer, so for all other methods
 * an implementation must either return a response or throw.
 */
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

interface SynchronousCreditDataSource {

    fun createProposal(creditCreateProposalRequest: CreditCreateProposalRequest): CreditCreateProposalResponse

    /**
     * The only nullable result: an offer that is absent can come back as null rather than as an
     * exception.
     */
    fun getSimulationOffer(id: String): CreditSimulationOfferResponse?

    fun getContract(id: String, contractId: String): CreditContractResponse

    fun getProposal(id: String): CreditProposalResponse

    fun getEstablishmentData(id: String): CreditEstablishmentDataResponse

    /**
     * Takes a full CreditSimulateRequest, whereas getSimulationOffer reads an existing offer by
     * its id.
     */
    fun simulate(creditSimulateRequest: CreditSimulateRequest): CreditSimulateResponse

    fun subscribe(creditSubscriptionRequest: CreditSubscriptionRequest): CreditSubscriptionResponse

    fun getBankingDomicile(id: String): CreditBankingDomicileResponse

    fun createToken(creditTokenRequest: CreditTokenRequest): CreditTokenResponse
}
