/*
 * Declares GET requests for charge adjustment types, for charge details over a date range, and for
 * a grouped charge summary.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.ChargeDetailsResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import dop.Call
import dop.GET
import dop.Query

interface ChargesApi {

    /**
     * Unlike the other two methods, this response is a bare list and is not wrapped in
     * ContentResponse.
     */
    @GET("v1/charges/adjustment-types")
    fun getAdjustmentTypes(): Call<List<AdjustmentTypeResponse>>

    @GET("v1/charges")
    fun getChargesDetails(@Query("startDate") date: String, @Query("endDate") endDate: String): Call<ContentResponse<ChargeDetailsResponse>>

    /**
     * groupBy is marked encoded = true, so the caller passes a value that is already encoded.
     */
    @GET("v1/charges/summary")
    fun getSummarizedGrouped(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("groupBy", encoded = true) groupBy: String
    ): Call<ContentResponse<List<GroupedChargesResponse>>>
}
