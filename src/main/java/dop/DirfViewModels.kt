/*
 * View models for the income report screens. Each exposes read-only LiveData and fills it from a
 * coroutine in viewModelScope by awaiting a Deferred ApiResult. Work still running when the view
 * model is cleared is cancelled with the scope. Repositories and providers come lazily from Koin,
 * while the detail view model gets its use cases through its constructor.
 */
package dop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.nornetro.dirf.entity.DirfYears
import br.com.nornetro.dirf.entity.model.DirfReport
import br.com.nornetro.entity.api.response.DownloadExtractResponse
import br.com.nornetro.provider.api.DownloadApiProvider
import java.io.File
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The Dirf screens' view models that [DeepLinkRegistry] declares as factories. */

/** The income report's home: the years that it covers ([DirfRepository]). */
class DirfHomeViewModel : ViewModel(), KoinComponent {
    private val repository: DirfRepository by inject()
    private val years = MutableLiveData<ApiResult<DirfYears>>()

    fun years(): LiveData<ApiResult<DirfYears>> = years

    fun loadYears() {
        // The value is set on the main thread after await, so observers see only the final result.
        // Calling this twice launches two fetches, and whichever finishes last wins.
        viewModelScope.launch { years.value = repository.years().await() }
    }
}

class DirfListViewModel : ViewModel()

/** A year's income report of an establishment, and the PDF of that report saved to a file. */
class DirfDetailViewModel(
    private val detailUseCase: DirfDetailUseCase,
    private val paymentUseCase: DirfPaymentUseCase,
) : ViewModel() {
    private val report = MutableLiveData<ApiResult<DirfReport>>()
    private val pdf = MutableLiveData<ApiResult<File>>()

    fun report(): LiveData<ApiResult<DirfReport>> = report

    fun pdf(): LiveData<ApiResult<File>> = pdf

    fun loadReport(year: Int, pv: Int) {
        viewModelScope.launch { report.value = detailUseCase.execute(year, pv).await() }
    }

    fun downloadPdf(year: Int, pv: Int, directory: File) {
        // The file name joins the year and the establishment, so year 1 with pv 7 gives
        // dirf-1-7.pdf. A second download for the same pair writes to the same file again.
        viewModelScope.launch { pdf.value = paymentUseCase.execute(year, pv, File(directory, "dirf-$year-$pv.pdf")).await() }
    }
}

/** The files that the backend has ready to download ([DownloadApiProvider]). */
class DirfDownloadViewModel : ViewModel(), KoinComponent {
    private val downloads: DownloadApiProvider by inject()
    private val files = MutableLiveData<ApiResult<List<DownloadExtractResponse>>>()

    fun files(): LiveData<ApiResult<List<DownloadExtractResponse>>> = files

    fun loadFiles() {
        // The list is fetched inside runAsync, so the call runs off the main thread; the result is
        // awaited and then set on the main thread.
        viewModelScope.launch { files.value = CoroutineRunner.runAsync { downloads.getExtractLinkList() }.await() }
    }
}

class DirfShareViewModel : ViewModel()
