/*
 * Models one row of the received-payments list as preformatted display text plus flags. Every
 * field except kind defaults to empty text, false or zero, so a footer or totalizer row needs only
 * its kind. Each is-check compares kind with exactly one constant, so an OTHER row answers false
 * to all four checks.
 */
package br.com.nornetro.entity.receivables

/**
 * A row of the received payments list: a day's payments (value, count and its label, the day and
 * month, or the date), whether it has charges or blocks and the colour of its bar, the text read out
 * for it, whether its tooltip shows, and which kind of row it is.
 */
data class ReceivedItem(
    val kind: Kind,
    val date: String = "",
    val day: String = "",
    val month: String = "",
    val paymentValue: String = "",
    val paymentQuantity: String = "",
    val paymentQuantityLabel: String = "",
    val contentDescription: String = "",
    val hasCharge: Boolean = false,
    val hasBlock: Boolean = false,
    val barColor: Int = 0,
    val showTooltip: Boolean = false
) : ReceivableItemBase {
    /** The kinds of row: a day, the list's footer, the total, the total with a retry, and any other. */
    enum class Kind { ITEM, FOOTER, TOTALIZER, TOTALIZER_WITH_TRY_AGAIN, OTHER }

    fun isItem(): Boolean = kind == Kind.ITEM

    fun isFooter(): Boolean = kind == Kind.FOOTER

    fun isTotalizer(): Boolean = kind == Kind.TOTALIZER

    /**
     * Returns true only for TOTALIZER_WITH_TRY_AGAIN. isTotalizer is false for such a row, so code
     * that handles both totals must check both methods.
     */
    fun isTotalizerWithTryAgain(): Boolean = kind == Kind.TOTALIZER_WITH_TRY_AGAIN
}
