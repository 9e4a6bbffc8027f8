/*
 * Delegates to TextFormatter.parseDate with the fixed year-month-day pattern yyyy-MM-dd.
 */
package crypto

import java.util.Date

/** Reads the dates that the receivables texts compare, written as the API writes them. */
object DateParser {
    @JvmStatic
    fun parse(value: String): Date? = app.TextFormatter.parseDate(value, "yyyy-MM-dd")
}
