/*
 * Declares the GET requests for blocks: a summary read as one details object, a rationale for one
 * payment of a pv, and a grouped summary. The first and third methods hit the same summary path
 * and differ only in how the response is read.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.BlocksDetailsResponse
import br.com.nornetro.entity.api.response.BlocksRationalResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedBlocksResponse
import dop.Call
import dop.GET
import dop.Path
import dop.Query

interface BlocksApi {
    /**
     * Same v1/blocks/summary path as getSummarizedGrouped, but the body is read as one
     * BlocksDetailsResponse and groupBy has no encoded flag.
     */
    @GET("v1/blocks/summary")
    fun getBlocksDetails(@Query("startDate") date: String, @Query("endDate") endDate: String, @Query("groupBy") groupBy: String): Call<BlocksDetailsResponse>

    @GET("v1/blocks/{pv}/{paymentId}")
    fun getBlocksRational(@Path("pv") pv: Int, @Path("paymentId") paymentId: String): Call<ContentResponse<BlocksRationalResponse>>

    /**
     * groupBy is marked encoded = true, so the caller passes it already encoded.
     */
    @GET("v1/blocks/summary")
    fun getSummarizedGrouped(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("groupBy", encoded = true) groupBy: String
    ): Call<ContentResponse<List<GroupedBlocksResponse>>>

}
