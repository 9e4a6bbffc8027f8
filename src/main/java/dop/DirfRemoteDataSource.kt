/*
 * Declares the income report's backend calls, and implements each one by delegating to the
 * DirfEndpoints client. The calls block and return the response directly, so the repositories run
 * them inside background tasks.
 */
package dop

import br.com.nornetro.dirf.entity.response.DirfReportResponse
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import crypto.DirfEndpoints
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The income report's calls to the backend: the years it covers, a year's report and its PDF. */
interface DirfRemoteDataSource {
    fun fetchYears(): DirfYearResponse

    fun fetchReport(year: Int, pv: Int): DirfReportResponse

    fun downloadPdf(year: Int, pv: Int): ResponseBody
}

/**
 * [DeepLinkRegistry] creates it with no arguments; the report API's client ([DirfEndpoints]) comes
 * from the app's Koin.
 */
class DirfRemoteDataSourceImpl : DirfRemoteDataSource, KoinComponent {
    /**
     * The client is resolved lazily, on the first call rather than at construction, so Koin must
     * provide DirfEndpoints by then.
     */
    private val endpoints: DirfEndpoints by inject()

    override fun fetchYears(): DirfYearResponse = endpoints.fetchYear()

    override fun fetchReport(year: Int, pv: Int): DirfReportResponse = endpoints.fetchReport(year, pv)

    /**
     * The caller receives the open response body and must close it.
     */
    override fun downloadPdf(year: Int, pv: Int): ResponseBody = endpoints.downloadFile(year, pv)
}
