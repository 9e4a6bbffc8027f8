/*
 * Declares a single GET to v1/reports/sales that returns a retrofit2 Call, which the caller must
 * execute or enqueue.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import retrofit2.Call
import crypto.GET
import crypto.Query

/**
 * The sales counterpart of ReceivablesReportsApi: the extract link of the sales in a period.
 */
interface SalesReportsApi {
    /**
     * first and last fill startDate and endDate. The status and modalities parameters accept null,
     * and format is required.
     */
    @GET("v1/reports/sales")
    fun getSalesExtractLink(@Query("startDate") first: String,
                            @Query("endDate") last: String,
                            @Query("status") saleStatus: String?,
                            @Query("modalities") modalities: String?,
                            @Query("format") format: String): Call<DownloadExtractResponse>
}
