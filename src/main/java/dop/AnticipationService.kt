/*
 * Maps each anticipation call to an HTTP endpoint through GET/POST path annotations and Query,
 * Body or Path parameters. Every method wraps its response type in pauseSending instead of
 * returning it directly. The response types here do not always match those in
 * AnticipationDataSource: confirmation yields ConfirmationResponse or ConfirmationResponseV3 here
 * but AnticipationConfirmationAPIResponse there. Any data source built on this service must
 * therefore convert between them.
 */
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
    /**
     * companyNumber is sent as a query parameter, not in the path, and this endpoint sits under
     * the v4 prefix while the rest use v1 or v3.
     */
    @GET("v4/internal-receivables/balance")
    fun getBalance(@Query("companyNumber") companyNumber: Int): pauseSending<AnticipationBalanceResponse>

    @POST("v1/receivables/single/confirmation")
    @Deprecated(message = "Use the getConfirmation V3 instead")
    fun getConfirmation(@Body request: ConfirmationRequest): pauseSending<ConfirmationResponse>

    /**
     * The V3 confirmation posts to a different base path than the deprecated v1 one above.
     */
    @POST("internal-external-receivables/v3/anticipations")
    fun sendConfirmation(@Body request: ConfirmationRequestV3): pauseSending<ConfirmationResponseV3>

    /**
     * Shares its URL with getPreSimulation below; only the body type sent differs, and both expect
     * the same response type.
     */
    @POST("v1/receivables/single/simulate")
    @Deprecated(message = "Use the getSimulation V3 instead")
    fun getSimulation(@Body request: ResultSimulationRequest): pauseSending<AnticipationSimulationResponse>

    @POST("v1/receivables/single/simulate")
    @Deprecated(message = "Use the getPreSimulation V3 instead")
    fun getPreSimulation(@Body request: SimulationRequest): pauseSending<AnticipationSimulationResponse>

    @POST("internal-external-receivables/v3/simulations")
    fun getSimulationV3(@Body request: SimulationRequestV3): pauseSending<AnticipationSimulationResponseV3>

    /**
     * pv is substituted into the {pv} segment of the path and is declared nullable here, although
     * AnticipationDataSource takes a non-null String.
     */
    @GET("v3/estabelecimentos/{pv}/domiciliosbancarios")
    fun getBankingDomicile(@Path("pv") pv: String?): pauseSending<AnticipationBankingDomicileResponse>
}
