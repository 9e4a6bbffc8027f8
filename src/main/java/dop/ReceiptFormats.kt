/*
 * Extension helpers for receipt amounts and dates, each a thin wrapper over shared formatting code
 * or SimpleDateFormat.
 */
package dop

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Formatting of the service receipts' values and dates.

fun BigDecimal.valueAsCurrency(withSymbol: Boolean): String = AmountFormatter.formatCurrency(this, withSymbol)

/** The date that this text gives in [pattern], or null when it doesn't. */
fun String.formatterDate(pattern: String): Date? =
    try {
        // A fresh formatter per call, fixed to pt-BR; parse reads from the start and ignores
        // trailing text, so a valid date followed by extra characters still parses.
        SimpleDateFormat(pattern, Locale("pt", "BR")).parse(this)
    } catch (e: ParseException) {
        null
    }

fun Date.toFormattedString(pattern: String): String = formatWith(pattern)
