/*
 * Equal minimum and maximum fraction digits fix the count, so with digits 2, 3.5 gives 3.50 and
 * 3.456 gives 3.46, using the locale's separators.
 */
package dop

import java.text.NumberFormat

/** An amount with the given number of decimal digits in the app's locale; no amount gives an empty text (DirfIncomeDetailsAdapter). */
fun AmountFormatter.formatWithDigits(value: Double?, digits: Int): String {
    if (value == null) return ""
    val format = NumberFormat.getNumberInstance(AppLocale.current())
    format.minimumFractionDigits = digits
    format.maximumFractionDigits = digits
    return format.format(value)
}
