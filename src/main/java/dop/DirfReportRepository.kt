/*
 * Runs the remote data source's blocking calls through CoroutineRunner.runAsync and returns them
 * as Deferred ApiResults. report converts the response into a model. savePdf streams the PDF body
 * into the given file and returns that file.
 */
package dop

import br.com.nornetro.dirf.entity.model.DirfReport
import java.io.File
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** A year's income report of an establishment, and its PDF. */
interface DirfReportRepository {
    fun report(year: Int, pv: Int): Deferred<ApiResult<DirfReport>>

    fun savePdf(year: Int, pv: Int, target: File): Deferred<ApiResult<File>>
}

/** [DeepLinkRegistry] binds it with no arguments; its data source comes from the app's Koin. */
class DirfReportRepositoryImpl : DirfReportRepository, KoinComponent {
    private val remote: DirfRemoteDataSource by inject()

    override fun report(year: Int, pv: Int): Deferred<ApiResult<DirfReport>> =
        CoroutineRunner.runAsync { remote.fetchReport(year, pv).toReport() }

    override fun savePdf(year: Int, pv: Int, target: File): Deferred<ApiResult<File>> = CoroutineRunner.runAsync {
        // use closes both streams even if copying throws. outputStream overwrites the target
        // rather than appending to it.
        remote.downloadPdf(year, pv).byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        target
    }
}
