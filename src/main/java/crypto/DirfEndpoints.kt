/*
 * Declares the report-income calls for the year list, a report by year and code, and that report's
 * file as a raw body.
 */
package crypto

import br.com.nornetro.dirf.entity.response.DirfReportResponse
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import okhttp3.ResponseBody

interface DirfEndpoints {
    fun fetchYear(): DirfYearResponse
    fun fetchReport(year: Int, code: Int): DirfReportResponse
    fun downloadFile(year: Int, code: Int): ResponseBody
}
