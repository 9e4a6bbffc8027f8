/*
 * Describes three Retrofit GET endpoints for yearly income reports: the report body, its PDF as a
 * raw ResponseBody, and the list of available years. Each returns an unexecuted Call.
 */
package dop

import br.com.nornetro.dirf.entity.response.DirfReportResponse
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import okhttp3.ResponseBody

interface ReportIncomeApi {

    /**
     * Placeholders bind by name, not by parameter order: year 7 and sellerNumber 42 give
     * v1/report-income/7/42.
     */
    @GET("v1/report-income/{year}/{pv}")
    fun getReport(
        @Path("pv") sellerNumber: Int,
        @Path("year") year: Int,
    ): Call<DirfReportResponse>

    @GET("v1/report-income/file/{year}/{pv}/PDF")
    fun getReportPdf(
        @Path("pv") sellerNumber: Int,
        @Path("year") year: Int,
    ): Call<ResponseBody>

    @GET("v1/report-income/years")
    fun getYears(): Call<DirfYearResponse>

}
