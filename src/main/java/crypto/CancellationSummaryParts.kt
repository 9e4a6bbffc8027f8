package crypto

/** The order whose cancellation [CancellationSummary] reads out. */
interface OrderDetails {
    fun quantity(): Int

    fun count(): Int

    fun reference(): Reference

    /** The order's reference, formatted with or without its prefix. */
    interface Reference {
        fun format(withPrefix: Boolean): String
    }
}

/** The contact of the order. */
interface ContactInfo {
    fun contactDetails(): String?
}

/**
 * Builds the text that accessibility services read for an order: the subclass's message, from the
 * title, contact and details texts that this base gives.
 */
abstract class SummaryBase(
    private val order: OrderDetails,
    private val contact: String?,
    private val details: String?
) {
    abstract fun summaryMessage(): String

    fun titleText(): String = order.reference().format(false)

    fun contactText(): String = contact.orEmpty()

    fun detailsText(): String = details.orEmpty()
}
