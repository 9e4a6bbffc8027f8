package dop

/**
 * The text read out for a sale's details: the subclass's messages, from the sale's title, its
 * sale type and its value.
 */
abstract class SaleMessage(
    private val details: SaleDetails,
    private val saleType: String?,
    private val extra: String?
) {
    abstract fun postMessageText(): String

    abstract fun relationshipValidationText(): String

    abstract fun totalMessage(): String

    fun contactLabel(): String = details.getTitle()

    fun subtitle(): String = saleType.orEmpty()

    fun bodyArg(): String = details.getDisplayValue()
}

/** Whether a sale was cancelled, with the sale type it is sent as. */
enum class CancellationType {
    CANCELLATION;

    fun saleType(): String = name
}
