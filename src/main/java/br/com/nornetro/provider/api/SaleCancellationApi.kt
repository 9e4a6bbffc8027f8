/*
 * Declares the sale cancellation endpoints: two POST variants that send the same
 * SaleCancellationRequest body, and a GET for the cancellation history filtered by a query map.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.SaleCancellationRequest
import br.com.nornetro.entity.api.response.SaleCancellationHistoricResponse
import br.com.nornetro.entity.api.response.SaleCancellationResponse
import crypto.Body
import retrofit2.Call
import crypto.GET
import crypto.HeaderMap
import crypto.POST
import crypto.QueryMap

interface SaleCancellationApi {

    @POST("v1/cancellations-requests/cancel")
    fun postSaleCancellation(@Body body: SaleCancellationRequest): Call<SaleCancellationResponse>

    /**
     * The v2 route differs from v1 only by the header map sent with the body, and callers supply
     * every header entry themselves.
     */
    @POST("v2/cancellations-requests/cancel")
    fun postSaleCancellationWithOtp(@HeaderMap headers: Map<String, String>,
                                    @Body body: SaleCancellationRequest): Call<SaleCancellationResponse>

    @GET("v2/cancellations-requests/historic")
    fun getCancellationHistoric(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<SaleCancellationHistoricResponse>

}
