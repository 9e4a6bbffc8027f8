/*
 * Declares one GET for a payments extract link, returned as a retrofit2 Call.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import retrofit2.Call
import crypto.GET
import crypto.Query

/**
 * This interface maps the REST endpoints to be called.
 */
interface ReceivablesReportsApi {
    /**
     * The first and last arguments are sent as startDate and endDate.
     */
    @GET("v1/reports/payments")
    fun getPaymentExtractLink(@Query("startDate") first: String,
                              @Query("endDate") last: String,
                              @Query("format") format: String): Call<DownloadExtractResponse>

}
