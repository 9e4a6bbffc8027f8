/*
 * Holds a sale's title, displayed value, payment count and optional postal and country codes, each
 * read back unchanged by a getter; paymentCount and getCount return the same number, and both
 * codes default to empty strings.
 */
package dop

/** A sale as the texts read out for it take it: its title, displayed value, count of payments and address's postal code. */
class SaleDetails(
    private val title: String,
    private val displayValue: String,
    private val paymentCount: Int,
    private val postalCode: String = "",
    private val countryCode: String = ""
) {
    fun getTitle(): String = title

    fun getDisplayValue(): String = displayValue

    fun paymentCount(): Int = paymentCount

    fun getCount(): Int = paymentCount

    fun getPostalCode(): String = postalCode

    fun getCountryCode(): String = countryCode

    /** A row of a list of sales details, built from what [source] holds. */
    open class Creator(private val source: Any?)
}
