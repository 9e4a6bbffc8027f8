/*
 * Retrofit lookups of a single sale on the daily sales endpoint, within a start and end date for a
 * pvCode, by either NSU or TID.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.sales_cancellation.SalesCancellationResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SaleCancellationSearchApi {

    @GET("v1/sales/daily")
    fun getSaleByNsu(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pvCode") pvCode: String,
        @Query("nsu") nsu: String
    ): Call<SalesCancellationResponse>

    /**
     * Same path as getSaleByNsu; only the last query key differs, tid instead of nsu.
     */
    @GET("v1/sales/daily")
    fun getSaleByTid(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pvCode") pvCode: String,
        @Query("tid") tid: String
    ): Call<SalesCancellationResponse>
}
