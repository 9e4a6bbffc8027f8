/*
 * Declares the payment HTTP endpoints as methods that return retrofit2 Call objects, and a Call
 * sends nothing until the caller runs execute or enqueue. The routes cover three versions of the
 * installments call, a summary, a daily listing, and four detail calls for one payment, each keyed
 * by a point-of-sale number and a payment id. Most responses arrive wrapped in ContentResponse,
 * but the v2 and v3 installments calls and the anticipation call return their own types.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import br.com.nornetro.entity.api.response.PaymentAnticipationResponse
import br.com.nornetro.entity.api.response.PaymentContentResponse
import br.com.nornetro.entity.api.response.PaymentContentV2Response
import br.com.nornetro.entity.api.response.PaymentDailyResponse
import br.com.nornetro.entity.api.response.PaymentExpectedValueResponse
import br.com.nornetro.entity.api.response.PaymentInstallmentsResponse
import retrofit2.Call
import crypto.GET
import crypto.Path
import crypto.Query

/**
 * This interface maps the REST endpoints to be called.
 *
 * PAYMENTS ==> response content
 */
interface PaymentsApi {

    /**
     * The pv code here is a String query value, while the v2 and v3 installment calls take it as
     * an Int, so callers must convert between the two.
     */
    @GET("v1/payments/installments")
    fun getPaymentInstallments(@Query("nsu") nsu: String, @Query("saleDate") date: String,
                               @Query("pvCode") pv: String): Call<ContentResponse<PaymentInstallmentsResponse>>

    /**
     * The parameter order differs from v1: pvCode comes first, then nsu and saleDate.
     */
    @GET("v2/payments/installments")
    fun getPaymentInstallmentsV2(@Query("pvCode") pv: Int, @Query("nsu") nsu: String,
                               @Query("saleDate") date: String): Call<PaymentContentV2Response>

    /**
     * This shares its name with the v1 method, and Kotlin picks between them by argument types: an
     * Int first argument followed by three Strings selects this path-based version, and three
     * Strings select v1.
     */
    @GET("v3/payments/installments/{pv}/{id}")
    fun getPaymentInstallments(@Path("pv") pv: Int,
                               @Path("id") id: String,
                               @Query("paymentDate") paymentDate: String,
                               @Query("pageKey") pageKey: String): Call<PaymentContentResponse>

    @GET("v2/payments/summary")
    fun getSummarized(@Query("startDate") startDate: String, @Query("endDate") endDate: String,
                      @Query("status") status: String?, @Query("types") types: String?,
                      @Query("groupBy") groupBy: String?): Call<ContentResponse<List<GroupedPaymentResponse>>>

    @GET("v2/payments/daily")
    fun getPaymentDetail(@Query("startDate") startDate: String, @Query("endDate") endDate: String,
                         @Query("pageKey") pageKey: String?): Call<ContentResponse<PaymentDailyResponse>>

    @GET("v1/payments/expected/{pv}/{paymentId}")
    fun getPaymentExpectedValue(@Path("pv") pv: Int,
                                @Path("paymentId") paymentId: String):
            Call<ContentResponse<PaymentExpectedValueResponse>>

    @GET("v1/payments/charges/{pv}/{paymentId}")
    fun getPaymentCharges(@Path("pv") pv: Int,
                          @Path("paymentId") paymentId: String,
                          @Query("groupBy") groupBy: String): Call<ContentResponse<List<GroupedChargesResponse>>>

    /**
     * Only this groupBy is marked encoded = true; getPaymentCharges sends its groupBy without that
     * flag.
     */
    @GET("v1/payments/cashbacks/{pv}/{paymentId}")
    fun getPaymentCashBack(@Path("pv") pv: Int,
                           @Path("paymentId") paymentId: String,
                           @Query(value = "groupBy", encoded = true) groupBy: String): Call<ContentResponse<List<CashBackResponse>>>


    @GET("v1/payments/anticipations/{pv}/{paymentId}")
    fun getPaymentAnticipation(@Path("pv") pv: Int,
                               @Path("paymentId") paymentId: String):
            Call<PaymentAnticipationResponse>
}
