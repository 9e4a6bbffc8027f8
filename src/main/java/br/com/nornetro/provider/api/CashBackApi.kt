/*
 * Declares two GET requests on the cashback summary path that differ only in the groupBy value
 * fixed in the URL.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ContentResponse
import dop.Call
import dop.GET
import dop.Query

interface CashBackApi {

    /**
     * Grouping by day, adjustmentType and adjustmentTypeDescription is fixed in the path, so
     * callers supply only the date range.
     */
    @GET("v1/cashbacks/summary?groupBy=day,adjustmentType,adjustmentTypeDescription")
    fun getDetails(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ContentResponse<List<CashBackResponse>>>

    /**
     * Groups by day only.
     */
    @GET("v1/cashbacks/summary?groupBy=day")
    fun getSummarizedValue(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ContentResponse<List<CashBackResponse>>>

}
