/*
 * Declares two POST requests for an establishment's current-day sales, one for the list and one
 * for the totals. The establishment code goes in the path, and the filters go in the request body.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.CurrentDaySalesListRequest
import br.com.nornetro.entity.api.request.CurrentDaySalesSummaryRequest
import br.com.nornetro.entity.api.response.CurrentDaySalesListResponse
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import dop.Body
import dop.Call
import dop.POST
import dop.Path

interface CurrentSalesApi {

    /**
     * The establishment code fills the {pv} path segment.
     */
    @POST("v1/statements/transactions/sales/{pv}")
    fun getCurrentDaySalesList(
        @Path(value = "pv") establishmentCode: String,
        @Body request: CurrentDaySalesListRequest
    ): Call<CurrentDaySalesListResponse>

    /**
     * Same path with /total appended, and it takes a separate summary request type as its body.
     */
    @POST("v1/statements/transactions/sales/{pv}/total")
    fun getCurrentDaySalesSummary(
        @Path(value = "pv") establishmentCode: String,
        @Body request: CurrentDaySalesSummaryRequest
    ): Call<CurrentDaySalesSummaryResponse>
}
