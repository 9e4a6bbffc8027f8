/*
 * Declares the HTTP endpoints for payment links as a Retrofit interface: reading the value limit,
 * listing, reading, deleting, reversing and creating links, plus opting in to services and reading
 * the services dashboard. Every method sends the pv query parameter, and each response comes back
 * wrapped in pauseSending, typed to the matching response entity. Retrofit builds the
 * implementation at run time and resolves these relative paths against the base URL of the
 * Retrofit instance that creates it.
 */
package core

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkOptInRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import br.com.nornetro.paymentlink.entity.response.CreatePaymentLinkResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDashResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDeleteResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDetailResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkLimitValueResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkListResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkReversalResponse
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import dop.pauseSending
import retrofit2.http.Body
import retrofit2.http.DELETE

interface PaymentLinkApi {
    @GET("v1/payment-link/configuration/limit")
    fun getLimit(@Query("pv") pv: String): pauseSending<PaymentLinkLimitValueResponse>

    /**
     * All seven query parameters are sent; pageNumber is nullable, and Retrofit leaves a null
     * query value out of the URL, so a request can go without it while pageToken is still always
     * sent.
     */
    @GET("v1/payment-link")
    fun list(
        @Query("pv") pv: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("status") status: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageToken") pageToken: String
    ): pauseSending<PaymentLinkListResponse>


    /**
     * {paymentLinkId} is filled from the paymentLinkId argument, which Retrofit URL-encodes by
     * default.
     */
    @GET("v1/payment-link/{paymentLinkId}")
    fun getDetail(
        @Path("paymentLinkId") paymentLinkId: String,
        @Query("pv") pv: String
    ): pauseSending<PaymentLinkDetailResponse>

    /**
     * Same path as getDetail; only the HTTP method DELETE separates removal from reading.
     */
    @DELETE("v1/payment-link/{paymentLinkId}")
    fun delete(
        @Path("paymentLinkId") paymentLinkId: String,
        @Query("pv") pv: String
    ): pauseSending<PaymentLinkDeleteResponse>

    /**
     * The reversal request object becomes the request body, serialized by whichever converter the
     * Retrofit instance is configured with.
     */
    @POST("v1/payment-link/{paymentLinkId}/reversal")
    fun reverse(
        @Path("paymentLinkId") paymentLinkId: String,
        @Query("pv") pv: String,
        @Body paymentLinkReversalRequest: PaymentLinkReversalRequest
    ): pauseSending<PaymentLinkReversalResponse>

    @POST("v1/payment-link")
    fun create(
        @Query("pv") pv: String,
        @Body createPaymentLinkRequest: CreatePaymentLinkRequest
    ): pauseSending<CreatePaymentLinkResponse>

    /**
     * Shares its v2 path with getDashboard, differing only in POST versus GET; the Unit type means
     * no response entity is handed back to the caller.
     */
    @POST("v2/payment-link/services")
    fun optIn(
        @Query("pv") pv: String,
        @Body paymentLinkOptInRequest: PaymentLinkOptInRequest
    ): pauseSending<Unit>

    @GET("v2/payment-link/services")
    fun getDashboard(@Query("pv") pv: String): pauseSending<PaymentLinkDashResponse>
}
