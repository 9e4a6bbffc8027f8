/*
 * Declares the HTTP endpoints of a credit contracting and simulation service as a Retrofit
 * interface. Each method maps one relative path and verb to a call, fills `{...}` path
 * placeholders from its String parameters and serializes `@Body` arguments from the request types.
 * Every method returns a pauseSending wrapper of its response type. The interface holds no state,
 * and its code requires no call order.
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

interface CreditApi {
    @POST("v1/credit/contracting/subscribe")
    fun subscribe(@Body body: CreditSubscriptionRequest): pauseSending<CreditSubscriptionResponse>

    /**
     * The proposal id and the pv value go into the two placeholders by name, not by parameter
     * position.
     */
    @GET("v1/credit/contracting/proposal/{idProposal}/ccb/{pv}")
    fun getContract(
        @Path("idProposal") idProposal: String,
        @Path("pv") pv: String
    ): pauseSending<CreditContractResponse>

    /**
     * This lookup is keyed only by pv and uses the v2 prefix, while the contract fetch above stays
     * on v1.
     */
    @GET("v2/credit/contracting/proposal/pv/{pv}")
    fun getProposal(
        @Path("pv") pv: String
    ): pauseSending<CreditProposalResponse>

    @POST("v1/credit/contracting/token")
    fun requestToken(@Body body: CreditTokenRequest): pauseSending<CreditTokenResponse>

    /**
     * This call and getEstablishment use the estabelecimentos resource tree rather than the credit
     * paths, and each has its own version prefix.
     */
    @GET("v3/estabelecimentos/{pv}/domiciliosbancarios")
    fun getBankingDomiciles(@Path("pv") pv: String): pauseSending<CreditBankingDomicileResponse>

    @GET("v1/credit/simulation/offer/{pv}")
    fun getSimulationOffer(@Path("pv") pv: String): pauseSending<CreditSimulationOfferResponse>

    @GET("v2/estabelecimentos/{pv}")
    fun getEstablishment(@Path("pv") pv: String): pauseSending<CreditEstablishmentDataResponse>

    @POST("v2/credit/contracting/proposal")
    fun createProposal(@Body body: CreditCreateProposalRequest): pauseSending<CreditCreateProposalResponse>

    @POST("v1/credit/simulation/simulate")
    fun simulate(@Body body: CreditSimulateRequest): pauseSending<CreditSimulateResponse>
}
