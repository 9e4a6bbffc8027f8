/*
 * Backs a paged list of service receipts. loadReceipts builds a default filter once and launches
 * fetchReceipts, which skips the call while a load is running or the last page is reached, appends
 * a loading row, awaits the repository and passes results to handleReceipts. The items list is the
 * shared state: loading, loading-more and error rows are added and removed at its end, and each
 * change posts an event carrying positions so the view can update its adapter. Empty or failed
 * answers show a full-screen feedback state on the first page and an error row on later pages.
 * generateDocument shares a built document off the caller's thread.
 */
package dop

import android.app.Application
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ReceiptType
import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import kotlinx.coroutines.Deferred

class ServiceReceiptsViewModel(
    application: Application,
    override val merchantSession: MerchantSession,
    private val repository: ServiceReceiptsRepository,
    private val navigator: AppNavigator,
    private val stringProvider: StringProvider,
    private val settingsProvider: ReceiptSettingsProvider,
    override val tracker: EventTracker,
    override val screenHelper: ScreenHelper
) : BaseViewModel(application), ServiceReceiptCallbacks, ReceiptsContract {

    // MVVM

    lateinit var filter: ReceiptFilter
        /**
         * Assigned only inside loadReceipts, so it is read-only from outside.
         */
        private set
    private var wasEmpty = false
    /**
     * Becomes true once loadedCount reaches totalCount; while true, fetchReceipts returns without
     * requesting.
     */
    private var isLastPage = false
    var receiptDocument: SegmentChatResponse? = null
        private set
    /**
     * Set in showLoading and cleared in onComplete, so overlapping fetches return early.
     */
    private var isLoading = false
    /**
     * Running total of receipts received across pages, compared with totalCount.
     */
    private var loadedCount = 0
    /**
     * Page index sent to the repository; it starts at 0 and advances only after a non-empty page.
     */
    private var page = 0
    private var totalCount = 0
    /**
     * Kept so a later fetch can cancel a request still pending; cleared when the request
     * completes.
     */
    private var receiptsRequest: Deferred<ApiResult<ServiceReceipts>?>? = null
    /**
     * Chooses between full-screen feedback and in-list placeholder rows for loading, empty and
     * error results.
     */
    private var isFirstPage = true
    override val refreshEvent = StateLiveData<OneShotEvent<Boolean>>()
    /**
     * Backing list for the adapter; every posted position is an index into it, so each mutation
     * must post its matching event.
     */
    private val items = ArrayList<SaleListItem>()
    private val showLoadingEvent = StateLiveData<EmptyEvent>()
    private val itemInsertedEvent = StateLiveData<OneShotEvent<Int>>()
    private val itemRangeInsertedEvent = StateLiveData<OneShotEvent<MessageChannel>>()
    private val itemRemovedEvent = StateLiveData<OneShotEvent<Int>>()
    private val errorItemEvent = StateLiveData<EmptyEvent>()
    private val itemChangedEvent = StateLiveData<OneShotEvent<Int>>()
    private var documentSharedEvent = StateLiveData<EmptyEvent>()
    private var documentErrorEvent = StateLiveData<EmptyEvent>()

    // VARIÁVEIS ACESSADAS DE FORMA GLOBAL

    fun getListItems(): List<SaleListItem> = items

    fun getShowLoading(): LiveData<EmptyEvent> = showLoadingEvent

    fun getItemInserted(): LiveData<OneShotEvent<Int>> = itemInsertedEvent

    fun getItemRangeInserted(): LiveData<OneShotEvent<MessageChannel>> = itemRangeInsertedEvent

    fun getItemRemoved(): LiveData<OneShotEvent<Int>> = itemRemovedEvent

    fun getErrorItem(): LiveData<EmptyEvent> = errorItemEvent

    fun getItemChanged(): LiveData<OneShotEvent<Int>> = itemChangedEvent

    fun getDocumentShared(): LiveData<EmptyEvent> = documentSharedEvent

    fun getDocumentError(): LiveData<EmptyEvent> = documentErrorEvent

    // REQUISIÇÕES API

    /** Prepara e envia para a API a requisição de ServiceReceiptResponse */
    fun loadReceipts() {
        // The filter is built only on the first call; later calls reuse it and continue from the
        // current page.
        if (!::filter.isInitialized) {
            filter = ReceiptFilter(
                merchantSession.establishmentPv(),
                null,
                null,
                40,
                listOf(ReceiptType.HIRING_MACHINE, ReceiptType.MACHINE_CANCELLATION)
            )
            resetList()
        }
        // The fetch runs in AsyncContext so the caller is not blocked while it waits for the API.
        CoroutineLauncher.launch(AsyncContext) { fetchReceipts() }
    }

    /** Limpa a lista de vendas */
    private fun resetList() {
        items.clear()
        isFirstPage = true
        isLoading = false
        isLastPage = false
        page = 0
    }

    /** Exibe o loading: em tela cheia na primeira página, no fim da lista nas seguintes */
    private fun showLoading() {
        // Set before any request starts, so a second call is stopped at the isLoading check.
        isLoading = true
        if (!isFirstPage) {
            // On later pages, a trailing error row left by a failed page is replaced by the
            // loading-more row.
            if (items.last() is ErrorItem) {
                removeLastItem()
            }
            items.add(LoadingMoreItem)
            itemInsertedEvent.postEvent(items.size - 1)
            return
        }
        // The first page adds a LoadingItem and signals the full-screen loading instead of posting
        // an insert position.
        items.add(LoadingItem)
        showLoadingEvent.postEmptyEvent()
    }

    /** Requisição de ServiceReceiptResponse */
    private suspend fun fetchReceipts() {
        // Runs before the guards, so even a call that is then skipped hides any feedback screen.
        hideFeedback()
        if (isLoading) return
        if (isLastPage) return
        showLoading()
        // A still-pending earlier request is cancelled before its reference is replaced.
        receiptsRequest?.cancel()
        val request = repository.fetchServiceReceipts(filter, page)
        receiptsRequest = request
        // On success the total is stored first, because handleReceipts needs it to set isLastPage.
        // On failure the loading row is removed before the feedback is chosen. onComplete clears
        // the flag and the reference so the next fetch can run.
        request?.await()?.handle {
            onSuccess { receipts ->
                totalCount = receipts.totalItems
                handleReceipts(receipts.receipts)
            }
            onFailure {
                removeLastItem()
                if (isFirstPage) onRequestError() else showErrorItem()
            }
            onComplete {
                isLoading = false
                receiptsRequest = null
            }
        }
    }

    /** Processamento do ServiceReceiptResponse, mantendo a estrura das vendas */
    private fun handleReceipts(receipts: List<ServiceReceiptResponse>) {
        // Worked example with totalCount 90 and pages of 40, 40 and 10: loadedCount becomes 40,
        // then 80, then 90, and only the third page sets isLastPage.
        if (receipts.isNotEmpty()) {
            // A successful non-empty page resets the error count, so the error row offers a new
            // attempt again.
            errorCount = 0
            page++
            loadedCount += receipts.size
            isLastPage = loadedCount >= totalCount
            if (items.isNotEmpty()) {
                isFirstPage = false
                val last = items.last()
                // The loading placeholder is removed before results are added, so it does not stay
                // between old and new rows.
                if (last is LoadingItem || last is LoadingMoreItem) {
                    removeLastItem()
                }
                // Records whether removing the placeholder left the list empty; when rows remain,
                // the first inserted position is also posted as changed.
                wasEmpty = items.isEmpty()
            }
            // Start position for the range event, taken after the placeholder is gone.
            val before = items.size
            // The trailing date header, if the list ends with one, is passed to createDetails
            // along with isLastPage.
            val dateHeader = lastDateHeader()
            val sales = SaleResults.createDetails(
                getApplication(), receipts, dateHeader,
                isLastPage,
                stringProvider.getString(
                    decode(
                        charArrayOf(), charArrayOf(), charArrayOf(),
                        KeyEvent.getDeadChar(0, 0),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    ).intern()
                ),
                settingsProvider.current()
            )
            items.addAll(sales)
            itemRangeInsertedEvent.postEvent(MessageChannel(before, sales.size))
            if (!wasEmpty) itemChangedEvent.postEvent(before)
        } else {
            // An empty page still removes the loading row before the empty handling runs.
            removeLastItem()
            handleEmptyResult()
        }
    }

    /** Resposta vazia da API: nas páginas seguintes exibe o item de erro, na primeira a mensagem de vazio */
    private fun handleEmptyResult() {
        if (!isFirstPage) {
            showErrorItem()
        } else {
            showEmptyState()
        }
    }

    /**
     * Returns the header only when it is the final row, otherwise null.
     */
    private fun lastDateHeader(): DateHeaderItem? =
        if (items.isNotEmpty() && items.last() is DateHeaderItem) items.last() as DateHeaderItem else null

    /** Remove e notifica no adapter o último item. Esse item é uma mensagem de erro ou um loading */
    private fun removeLastItem() {
        // Size is taken before removal, so the posted index is the removed row's old position.
        val size = items.size
        items.remove(items.last())
        itemRemovedEvent.postEvent(size - 1)
    }

    /** Troca o loading do fim da lista pelo item de erro; a nova tentativa só é oferecida até o terceiro erro */
    private fun showErrorItem() {
        // A trailing loading-more row is dropped so the error row takes its place at the end.
        if (items.last() is LoadingMoreItem) {
            items.remove(items.last())
        }
        // The retry flag is true while errorCount is below 3: counts 0, 1 and 2 offer it, 3 does
        // not.
        items.add(ErrorItem(errorCount < 3))
        errorItemEvent.postEmptyEvent()
    }

    // FEEDBACK

    override fun showUnavailableState() {
        bindUnavailableState()
        showFeedback()
    }

    override fun showErrorState() {
        bindErrorState()
        showFeedback()
    }

    /**
     * The empty state hides the title and the button, showing only the image and the message.
     */
    fun showEmptyState() {
        feedbackTitle.value = 2131953496
        feedbackTitleVisible.value = false
        feedbackImage.value = 2131231381
        feedbackButtonText.value = 2131953496
        feedbackButtonVisible.value = false
        feedbackMessage.value = 2131954840
        showFeedback()
    }

    /**
     * The unavailable state shows the title and hides the button.
     */
    private fun bindUnavailableState() {
        feedbackTitle.value = 2131955138
        feedbackTitleVisible.value = true
        feedbackImage.value = 2131231401
        feedbackButtonText.value = 2131953496
        feedbackButtonVisible.value = false
        feedbackMessage.value = 2131954843
    }

    /**
     * The error state hides the title and shows the button with its own text.
     */
    private fun bindErrorState() {
        feedbackTitle.value = 2131953496
        feedbackTitleVisible.value = false
        feedbackImage.value = 2131231381
        feedbackButtonText.value = 2131955140
        feedbackButtonVisible.value = true
        feedbackMessage.value = 2131954841
    }

    /**
     * The document is stored in receiptDocument even when it is null; sharing runs on the default
     * dispatcher, and its boolean result picks the shared or the error event. A null document
     * posts neither.
     */
    fun generateDocument(type: ReceiptType?, title: String, message: String) {
        val document = SaleResults.createResponse(getApplication(), CategoryItemResponse.from(this), repository, type)
        receiptDocument = document
        if (document != null) {
            CoroutineLauncher.launchDefault {
                if (document.share(title, message)) {
                    documentSharedEvent.postEmptyEvent()
                } else {
                    documentErrorEvent.postEmptyEvent()
                }
            }
        }
    }

    // NAVEGAÇÃO

    fun navigateToReceipts() {
        navigator.navigate(ServiceReceiptsRoute())
    }

    fun navigateToDetails() {
        // A single parameter whose value is the receipts route as a string is passed with the
        // details route.
        val params = mapOf(
            decode(
                charArrayOf(), charArrayOf(), charArrayOf(),
                -1 - TextUtils.indexOf("", '0'),
                (15610 - (Process.myPid() shr 22)).toChar()
            ).intern() to ServiceReceiptsRoute().toString()
        )
        navigator.navigate(DetailsRoute(), params)
    }

    // AUXILIARES E OBJETOS

    /** Posição inicial e quantidade de itens inseridos na lista */
    data class MessageChannel(val positionStart: Int, val itemCount: Int)

    /**
     * The init block runs initCipher when the companion loads, so the three fields are set before
     * any decode call.
     */
    companion object {
        private var cipherKey = 0L
        private var cipherMask = 0
        private var cipherSeed = '\u0000'

        init {
            initCipher()
        }

        /** Inicializa as chaves usadas na decodificação das strings */
        @JvmStatic
        internal fun initCipher() {
            // Assigns fixed values; because the method is internal, it can be called again to
            // restore them.
            cipherKey = -8126554382194294710L
            cipherMask = 0
            cipherSeed = '\u0000'
        }

        /** Decodifica uma string cifrada */
        private fun decode(data: CharArray, key: CharArray, state: CharArray, offset: Int, seed: Char): String {
            // The loop index and the current value live in the shared CipherState, not in locals,
            // so the lock keeps concurrent calls from mixing them.
            synchronized(CipherState.lock) {
                // Work happens on clones, so the caller's arrays stay unchanged and equal inputs
                // give equal output.
                val keyCopy = key.clone()
                val stateCopy = state.clone()
                keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                CipherState.index = 0
                // Each step reads keyCopy[i % 4] and stateCopy[(i + 2) % 4], stores the remainder
                // mod 65535 in keyCopy[(i + 3) % 4] and the quotient as a carry in stateCopy.
                // Example: i = 0 reads slot 2 and writes slot 3; i = 1 reads slot 3 and writes
                // slot 0.
                while (CipherState.index < length) {
                    val next = (CipherState.index + 2) % 4
                    val target = (CipherState.index + 3) % 4
                    CipherState.value =
                        ((keyCopy[CipherState.index % 4].code * 32718 + stateCopy[next].code) % 65535).toChar()
                    stateCopy[target] = ((keyCopy[target].code * 32718 + stateCopy[next].code) / 65535).toChar()
                    keyCopy[target] = CipherState.value
                    val position = CipherState.index
                    val encoded = data[CipherState.index]
                    // The output char is the new key char XORed with the input char and the three
                    // companion fields.
                    result[position] = (keyCopy[target].code.toLong() xor encoded.code.toLong() xor cipherKey
                            xor cipherMask.toLong() xor cipherSeed.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                // The result always has the same length as data.
                return String(result)
            }
        }
    }
}
