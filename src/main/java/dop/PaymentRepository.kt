/*
 * Declares two submit overloads: one takes a receipt and its callback, the other a category, an
 * action and a nullable parameter map. A static forwarder to the second serves Java callers, and
 * ReceiptResults separately exposes three text getters.
 */
package dop

/**
 * Sends the screens' events: a receipt's data with the callback that waits for it, or an event's
 * category and action with its parameters.
 */
interface PaymentRepository {
    fun submit(data: ReceiptData, callback: ReceiptCallback)

    fun submit(category: String, action: String, params: Map<String, String>?)

    companion object {
        // Forwards every argument unchanged, including a null params map.
        @JvmStatic
        fun submit(repository: PaymentRepository, category: String, action: String, params: Map<String, String>?) =
            repository.submit(category, action, params)
    }
}

/** A receipt's data as the receipt results screen sends it. */
data class ReceiptData(val title: String, val reference: String, val orderCode: String)

/** Waits for a sent receipt. */
interface ReceiptCallback

/** The receipt callback that the receipt results screen sends with; it waits for nothing. */
class StaggeredGridLayoutManager : ReceiptCallback

/** The results of a receipt's order: the result's and the extra text, and the order's code. */
interface ReceiptResults {
    fun resultText(): String

    fun extraText(): String

    fun orderCode(): String
}
