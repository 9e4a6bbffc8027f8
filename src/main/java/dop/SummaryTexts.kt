/*
 * Formats dates and amounts for display. DateTextFormatter builds a new formatter for the pattern
 * in the default locale on every call. MoneyTextFormatter defers to the valueAsCurrency extension.
 */
package dop

import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// The helpers that the sales summary's texts ([SalesSummaryText]) format with.

/** The base of a summary's entries. */
open class SummaryEntry

/** A day in a date pattern. */
object DateTextFormatter {
    /**
     * ofPattern throws IllegalArgumentException when the pattern is invalid.
     */
    @JvmStatic
    fun format(date: LocalDate, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}

/** An amount as currency text, with or without the symbol. */
object MoneyTextFormatter {
    @JvmStatic
    fun format(amount: BigDecimal, withSymbol: Boolean): String = amount.valueAsCurrency(withSymbol)
}
