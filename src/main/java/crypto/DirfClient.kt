/*
 * Implements DirfEndpoints by calling ReportIncomeApi and passing each result through
 * ConfirmationResponseV3.Creator.unwrap to get the returned body type.
 */
package crypto

import br.com.nornetro.dirf.entity.response.DirfReportResponse
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import dop.ReportIncomeApi
import okhttp3.ResponseBody

class DirfClient(private val api: ReportIncomeApi) : DirfEndpoints {

    override fun fetchYear(): DirfYearResponse {
        return ConfirmationResponseV3.Creator.unwrap(api.getYears())
    }

    override fun fetchReport(year: Int, code: Int): DirfReportResponse {
        // ReportIncomeApi takes code before year, the reverse of this interface's parameter order.
        return ConfirmationResponseV3.Creator.unwrap(api.getReport(code, year))
    }

    override fun downloadFile(year: Int, code: Int): ResponseBody {
        return ConfirmationResponseV3.Creator.unwrap(api.getReportPdf(code, year))
    }
}
