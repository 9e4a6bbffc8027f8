/*
 * Formats establishment numbers by trimming them, and parses dates in the default locale.
 */
package app

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Text helpers of the receivables sharing screens. */
object TextFormatter {
    /** The establishment number as the screens print it; the tree shows no mask for it, so it is the number's digits. */
    @JvmStatic
    fun formatPv(pv: String): String = pv.trim()

    /** The date that [value] holds in [pattern], or null where it doesn't parse. */
    @JvmStatic
    fun parseDate(value: String, pattern: String): Date? = try {
        // Each call builds its own formatter, which is lenient by default. With dd/MM/yyyy,
        // "32/01/2020" rolls over to 1 Feb 2020 instead of failing, and any text after a full
        // match is ignored.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(value)
    } catch (e: ParseException) {
        null
    }
}
