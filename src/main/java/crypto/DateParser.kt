package crypto

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads the dates that the receivables texts compare, written as the API writes them. */
object DateParser {
    @JvmStatic
    fun parse(value: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
    } catch (e: ParseException) {
        null
    }
}
