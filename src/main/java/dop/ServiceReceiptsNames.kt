/*
 * Aliases and small contracts for the receipts list: row types, the feedback states, and
 * ReceiptsContract. Its default members read and write the shared ScreenHelper, so each
 * implementer only supplies the helper, session, tracker and refresh event plus the two show-state
 * callbacks.
 */
package dop

import kotlinx.coroutines.flow.MutableStateFlow

// The names that ServiceReceiptsViewModel calls: the types it knows under other names, its list's
// rows, its feedback contract and helper, its navigator and routes, and its receipts setting.

/** The signed-in merchant's session, whose establishment's receipts the list loads. */
typealias MerchantSession = app.UserSessionProvider

/** The receipts service that loads the list's pages and that a receipt's document is made for ([SaleResults.createResponse]). */
typealias ServiceReceiptsRepository = ReceiptService

/** A row of the receipts list: a date header, a receipt ([SaleResults.createDetails]), a loading or an error row. */
typealias SaleListItem = SaleDetails.Creator

/** The last receipt row, whose day decides whether the next page opens with a date header ([SaleResults.createDetails]). */
typealias DateHeaderItem = SaleReceiptItem

/** The full-screen loading row of the first page. */
object LoadingItem : SaleDetails.Creator(null)

/** The loading row at the end of the list, while a further page loads. */
object LoadingMoreItem : SaleDetails.Creator(null)

/** The error row at the end of the list when a further page failed; [canRetry] offers another try. */
class ErrorItem(val canRetry: Boolean) : SaleDetails.Creator(canRetry)

/** The feedback states that a receipts screen's view model shows ([ReceiptsContract.onRequestError]). */
interface ServiceReceiptCallbacks {
    /**
     * Implementers decide what the unavailable and error states show; onRequestError picks between
     * them.
     */
    fun showUnavailableState()

    fun showErrorState()
}

/**
 * What a receipts screen's view model holds besides its list: the merchant's session, its tracker,
 * the refresh event, and the feedback (title, image, message, button) that [screenHelper] holds.
 */
interface ReceiptsContract : ServiceReceiptCallbacks {
    val merchantSession: MerchantSession
    val tracker: EventTracker
    val screenHelper: ScreenHelper
    val refreshEvent: StateLiveData<OneShotEvent<Boolean>>

    /**
     * Each feedback property is a getter over screenHelper, so every read returns the helper's own
     * flow and a write to it is seen by all readers.
     */
    val feedbackTitle: MutableStateFlow<Int> get() = screenHelper.feedbackTitle
    val feedbackTitleVisible: MutableStateFlow<Boolean> get() = screenHelper.feedbackTitleVisible
    val feedbackImage: MutableStateFlow<Int> get() = screenHelper.feedbackImage
    val feedbackButtonText: MutableStateFlow<Int> get() = screenHelper.feedbackButtonText
    val feedbackButtonVisible: MutableStateFlow<Boolean> get() = screenHelper.feedbackButtonVisible
    val feedbackMessage: MutableStateFlow<Int> get() = screenHelper.feedbackMessage

    /** The failed requests since the last page that loaded. */
    var errorCount: Int
        get() = screenHelper.errorCount
        set(value) {
            // The count lives in screenHelper, not in the implementer, so it lasts as long as the
            // helper does.
            screenHelper.errorCount = value
        }

    fun showFeedback() {
        // Only toggles visibility; the title, image, message and button are left as they are.
        screenHelper.feedbackVisible.value = true
    }

    fun hideFeedback() {
        screenHelper.feedbackVisible.value = false
    }

    /** A first page that failed: the error state, with its retry, until the third error; then the unavailable state. */
    fun onRequestError() {
        // Counts this failure first: the first and second errors show the error state, the third
        // and every later one the unavailable state, since nothing here resets the count.
        errorCount++
        if (errorCount < 3) showErrorState() else showUnavailableState()
    }
}

/** A screen's feedback (shown or not, its title, image, message and button) and its count of failed requests. */
class ScreenHelper {
    /**
     * Starting values: hidden, 0 for the int fields, and no errors.
     */
    val feedbackVisible = MutableStateFlow(false)
    val feedbackTitle = MutableStateFlow(0)
    val feedbackTitleVisible = MutableStateFlow(false)
    val feedbackImage = MutableStateFlow(0)
    val feedbackButtonText = MutableStateFlow(0)
    val feedbackButtonVisible = MutableStateFlow(false)
    val feedbackMessage = MutableStateFlow(0)
    var errorCount = 0
}

/** Opens the screen that a route names, with its parameters. */
interface AppNavigator {
    fun navigate(route: Any)

    fun navigate(route: Any, params: Map<String, String>)
}

/** The service receipts list. */
class ServiceReceiptsRoute

/** A service receipt's details. */
class DetailsRoute

/** The user's receipts setting that each receipt row is made with ([SaleResults.createDetails]). */
interface ReceiptSettingsProvider {
    /**
     * A single boolean read when each row is built.
     */
    fun current(): Boolean
}
