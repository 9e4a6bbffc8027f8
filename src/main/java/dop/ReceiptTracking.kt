/*
 * Small pieces of receipt-screen tracking: two marker classes whose string form is fixed text, a
 * loading state with its emitter, and a label normalizer delegating to CreditPaymentResponse.
 */
package dop

import androidx.lifecycle.MutableLiveData

/** The receipt screen's tracked event; the tree hides its name, so it is its own name. */
class ReceiptTrackedEvent {
    override fun toString(): String = "ReceiptTrackedEvent"
}

/** The receipt screen's tracked action; the tree hides its name, so it is its own name. */
class ReceiptTrackedAction {
    override fun toString(): String = "ReceiptTrackedAction"
}

/** Puts a screen's state stream into its loading state. */
object StateEmitter {
    /** The state of a screen that waits for its request. */
    object Loading : ViewState()

    @JvmStatic
    fun emitLoading(state: MutableLiveData<ViewState>) {
        /**
         * Assigning value calls MutableLiveData.setValue, which must run on the main thread; from
         * other threads postValue is needed.
         */
        state.value = Loading
    }
}

/** Formats the labels that the screens track, as the credit payment's [CreditPaymentResponse.normalizeText] does. */
object TextFormatter {
    @JvmStatic
    fun normalize(text: String): String = CreditPaymentResponse.normalizeText(text)
}
