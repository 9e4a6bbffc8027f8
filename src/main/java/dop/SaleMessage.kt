/*
 * Supplies a sale's read-out texts from a `SaleDetails` and two optional strings. The open methods
 * default to the sale's display value, its type and its title, and subclasses may override them.
 * The final getters read the details or fall back to an empty string when `saleType` or `extra` is
 * null. `CancellationType` supplies a sale type as its constant's name.
 */
package dop

/**
 * The text read out for a sale's details: the subclass's messages (by default the sale's value,
 * type and title), from the sale's title, its sale type, its value and an extra text.
 */
abstract class SaleMessage(
    private val details: SaleDetails,
    private val saleType: String?,
    private val extra: String?
) {
    open fun postMessageText(): String = bodyArg()

    open fun relationshipValidationText(): String = subtitle()

    open fun totalMessage(): String = contactLabel()

    fun contactLabel(): String = details.getTitle()

    fun title(): String = details.getTitle()

    fun description(): String = details.getDisplayValue()

    fun footer(): String = extra.orEmpty()

    fun subtitle(): String = saleType.orEmpty()

    fun bodyArg(): String = details.getDisplayValue()
}

/** Whether a sale was cancelled, with the sale type it is sent as. */
enum class CancellationType {
    CANCELLATION;

    /**
     * Returns the enum constant's name, so `CANCELLATION` gives the text `CANCELLATION`.
     */
    fun saleType(): String = name
}
