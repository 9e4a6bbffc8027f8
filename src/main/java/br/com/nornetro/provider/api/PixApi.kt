/*
 * Declares the PIX HTTP endpoints: two POSTs that send a request body and five GETs that take a
 * point-of-sale value in the path. Each method yields a retrofit2 Call that runs only when
 * executed. replicateKey's Call<Unit> carries no response object.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.PixConfirmationRequest
import br.com.nornetro.entity.api.request.PixReplicateKeyRequest
import br.com.nornetro.entity.api.response.PixBankingDomicileResponse
import br.com.nornetro.entity.api.response.PixConfirmationResponse
import br.com.nornetro.entity.api.response.PixEligibleStatusResponse
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse
import br.com.nornetro.entity.api.response.PixStatusResponse
import crypto.Body
import retrofit2.Call
import crypto.GET
import crypto.POST
import crypto.Path

/**
 * This interface maps the REST endpoints to be called.
 */
interface PixApi {

    @POST("v1/pix/assign-key")
    fun replicateKey(@Body request: PixReplicateKeyRequest): Call<Unit>

    @GET("v1/pix/pv/{pointOfSale}")
    fun getPixKey(@Path("pointOfSale") pv: String): Call<PixKeyResponse>

    @GET("v1/pix/owner/pv/{pointOfSale}")
    fun getPixPointOfSales(@Path("pointOfSale") pv: String): Call<PixPointOfSalesResponse>

    @GET("v1/pix/service/pv/{pointOfSale}")
    fun getPixStatus(@Path("pointOfSale") pv: String): Call<PixStatusResponse>

    @GET("v1/pix/eligibility/{pointOfSale}")
    fun getPixEligibleStatus(@Path("pointOfSale") pv: String): Call<PixEligibleStatusResponse>

    /**
     * Unlike the other lookups here, this path sits outside v1/pix under a v3 route, though it
     * still takes pv as a String.
     */
    @GET("v3/estabelecimentos/{pv}/domiciliosbancarios")
    fun getBankingDomicile(@Path("pv") pv: String): Call<PixBankingDomicileResponse>

    @POST("v1/pix")
    fun sendPixConfirmation(@Body request: PixConfirmationRequest): Call<PixConfirmationResponse>
}
