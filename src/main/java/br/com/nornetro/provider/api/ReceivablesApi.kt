/*
 * Declares the receivables HTTP endpoints, each returning a retrofit2 Call that runs only when
 * executed. Every method except getSummarized takes its filters as one query map, so whoever
 * builds the map chooses which parameters are sent.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.FutureInstallmentsResponse
import br.com.nornetro.entity.api.response.FuturePaymentsResponse
import br.com.nornetro.entity.api.response.FutureSummaryV3Response
import br.com.nornetro.entity.api.response.ReceivablesCountResponse
import br.com.nornetro.entity.api.response.ReceivablesDailyV2Response
import br.com.nornetro.entity.api.response.SalesSummaryItem
import retrofit2.Call
import crypto.GET
import crypto.Query
import crypto.QueryMap

/**
 * This interface maps the REST endpoints to be called.
 *
 * RECEIVABLES ==> response content
 */
interface ReceivablesApi {

    @GET("v1/receivables/count")
    fun getReceivablesCount(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<ReceivablesCountResponse>

    @GET("v1/receivables/installments")
    fun getInstallmentsReceivables(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<ContentResponse<FutureInstallmentsResponse>>

    @GET("v1/receivables/payments")
    fun getPaymentsReceivables(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<ContentResponse<FuturePaymentsResponse>>

    /**
     * This is the only endpoint here with fixed query names. It shares its name with
     * PaymentsApi.getSummarized but returns a list of SalesSummaryItem.
     */
    @GET("v1/receivables/summary")
    fun getSummarized(
        @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("groupBy") groupBy: String
    ): Call<ContentResponse<List<SalesSummaryItem>>>

    @GET("v2/receivables/daily")
    fun getReceivablesDailyV2(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<ContentResponse<ReceivablesDailyV2Response>>

    @GET("v3/receivables/summary")
    fun getReceivablesSummaryV3(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<FutureSummaryV3Response>

}
