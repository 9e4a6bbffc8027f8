/*
 * Declares the sales HTTP endpoints, each returning a retrofit2 Call that runs only when executed.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.SaleDetails
import br.com.nornetro.entity.api.response.SalesResponse
import br.com.nornetro.entity.api.response.SalesSummary
import retrofit2.Call
import crypto.GET
import crypto.Path
import crypto.Query
import crypto.QueryMap

/**
 * This interface maps the REST endpoints to be called.
 *
 * SALES ==> response content
 */
interface SaleApi {

    /**
     * v1 takes four fixed queries, while getSalesSummaryV2 takes an open query map. Both return
     * SalesSummary, so callers handle the response the same way whichever one they use.
     */
    @GET("v1/sales/summary")
    fun getSalesSummary(@Query("startDate") startDate: String, @Query("endDate") endDate: String,
                        @Query("groupBy") groupBy: String,
                        @Query("status") status: String): Call<SalesSummary>

    @GET("v2/sales/daily")
    fun getSalesDailyV2(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<SalesResponse>

    /**
     * salePV and saleId fill the {pv} and {id} path segments.
     */
    @GET("v1/sales/{pv}/{id}")
    fun getSaleDetails(@Path("pv") salePV: Int,
                       @Path("id") saleId: String): Call<SaleDetails>

    @GET("v2/sales/summary")
    fun getSalesSummaryV2(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any>): Call<SalesSummary>
}
