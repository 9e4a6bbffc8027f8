package dop

/** A sale as the texts read out for it take it: its title, displayed value and count of payments. */
class SaleDetails(
    private val title: String,
    private val displayValue: String,
    private val paymentCount: Int
) {
    fun getTitle(): String = title

    fun getDisplayValue(): String = displayValue

    fun paymentCount(): Int = paymentCount

    /** A row of a list of sales details, built from what [source] holds. */
    open class Creator(private val source: Any?)
}
