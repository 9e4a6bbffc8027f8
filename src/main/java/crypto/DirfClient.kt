package crypto

import br.com.nornetro.dirf.entity.response.DirfReportResponse
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import okhttp3.ResponseBody

class DirfClient(private val api: DirfApi) : DirfEndpoints {

    override fun fetchYear(): DirfYearResponse {
        return ConfirmationResponseV3.Creator.unwrap(api.fetchYear())
    }

    override fun fetchReport(year: Int, code: Int): DirfReportResponse {
        return ConfirmationResponseV3.Creator.unwrap(api.fetchReport(year, code))
    }

    override fun downloadFile(year: Int, code: Int): ResponseBody {
        return ConfirmationResponseV3.Creator.unwrap(api.downloadFile(year, code))
    }
}
