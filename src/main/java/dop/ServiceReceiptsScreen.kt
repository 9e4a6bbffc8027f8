/*
 * A view model that pages through a filter's receipts: loadNextPage asks the source for one page
 * at a time, and a ResultHandler set up by ReceiptsCallbackLambda gets the awaited result. That
 * handler reaches the private state only through the companion functions. With them it clears the
 * pending request, hides the loading flag, sets the range that tells whether more pages exist, and
 * appends rows or raises the error flags. The sent and notSent events are handed out mutable for
 * the sending flow.
 */
package dop

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import repository.RequestResult
import repository.ServiceReceiptSource

/** Sends the receipts of a filter to an address (requestReceipts), answering whether it was sent. */
interface ReceiptsService {
    fun requestReceipts(filter: ReceiptFilter, email: String, captcha: String): Deferred<Boolean>
}

/**
 * The service receipts list: loads the filter's receipts page by page (ReceiptsCallbackLambda
 * handles each page), shows them, the first load's error or empty state, or a page's error.
 */
class ServiceReceiptsScreen(
    private val filter: ReceiptFilter,
    private val source: ServiceReceiptSource
) : ViewModel() {

    /**
     * Accumulates rows across pages; a new page is appended, not swapped in.
     */
    private val receiptsData = SettableLiveData<List<ServiceReceiptResponse>>(emptyList())
    private val loadingData = SettableLiveData(false)
    private val errorData = SettableLiveData(false)
    private val emptyData = SettableLiveData(false)
    private val pagingErrorData = SettableLiveData(false)
    private val sentData = SettableLiveData<Unit?>()
    private val notSentData = SettableLiveData<Unit?>()
    /**
     * Non-null while a page is in flight, which blocks further loads until setPendingRequest
     * resets it.
     */
    private var pendingRequest: Deferred<RequestResult<ServiceReceipts>>? = null
    /**
     * Empty until setContentRange sets it, so once page is above 0 nothing more loads unless a
     * range containing page was set.
     */
    private var contentRange: IntRange = IntRange.EMPTY
    private var page = 0

    val receipts: LiveData<List<ServiceReceiptResponse>> get() = receiptsData
    val loading: LiveData<Boolean> get() = loadingData
    val error: LiveData<Boolean> get() = errorData
    val empty: LiveData<Boolean> get() = emptyData
    val pagingError: LiveData<Boolean> get() = pagingErrorData

    /** Fires when the receipts were sent to the address that the user gave (ReceiptFetchLambda). */
    val sent: LiveData<Unit?> get() = sentData
    val notSent: LiveData<Unit?> get() = notSentData

    fun currentFilter(): ReceiptFilter = filter

    /** Loads the next page, unless one is loading or the last one is loaded. */
    fun loadNextPage() {
        // Worked example: page 0 always passes the range check; with contentRange 0..2, pages 1
        // and 2 load and page 3 returns early.
        if (pendingRequest != null || (page > 0 && page !in contentRange)) return
        loadingData.value = true
        val handler = ResultHandler<ServiceReceipts>()
        // The handler gets its callbacks here, before the request starts.
        ReceiptsCallbackLambda(this).invoke(handler)
        val request = source.getReceipts(filter, page)
        pendingRequest = request
        // Waits on viewModelScope, which is cancelled when the view model is cleared, then gives
        // the result to the handler along with a lambda that calls loadNextPage again.
        viewModelScope.launch { handler.deliver(request.await()) { loadNextPage() } }
    }

    fun showEmptyState() {
        emptyData.value = true
    }

    private fun showReceipts(receipts: List<ServiceReceiptResponse>) {
        // page counts the pages shown so far and is raised before the rows are added.
        page++
        receiptsData.value = receiptsData.value.orEmpty() + receipts
        if (isInitialLoad() && receipts.isEmpty()) showEmptyState()
    }

    private fun isInitialLoad(): Boolean = page == 0

    /**
     * Static entry points that the handler code uses to reach this screen's private fields and
     * methods.
     */
    companion object {
        @JvmStatic fun setPendingRequest(screen: ServiceReceiptsScreen, request: Deferred<RequestResult<ServiceReceipts>>?) {
            screen.pendingRequest = request
        }

        @JvmStatic fun hideLoading(screen: ServiceReceiptsScreen) {
            screen.loadingData.value = false
        }

        @JvmStatic fun setContentRange(screen: ServiceReceiptsScreen, range: IntRange) {
            screen.contentRange = range
        }

        @JvmStatic fun showReceipts(screen: ServiceReceiptsScreen, receipts: List<ServiceReceiptResponse>) = screen.showReceipts(receipts)

        /**
         * True only until the first page has been shown.
         */
        @JvmStatic fun isInitialLoad(screen: ServiceReceiptsScreen): Boolean = screen.isInitialLoad()

        @JvmStatic fun clearReceipts(screen: ServiceReceiptsScreen) {
            screen.receiptsData.value = emptyList()
        }

        @JvmStatic fun showError(screen: ServiceReceiptsScreen) {
            screen.errorData.value = true
        }

        @JvmStatic fun showPagingError(screen: ServiceReceiptsScreen) {
            screen.pagingErrorData.value = true
        }

        /**
         * Return the mutable events behind sent and notSent so the sending code can post to them.
         */
        @JvmStatic fun successEvent(screen: ServiceReceiptsScreen): SettableLiveData<Unit?> = screen.sentData

        @JvmStatic fun failureEvent(screen: ServiceReceiptsScreen): SettableLiveData<Unit?> = screen.notSentData

    }
}
