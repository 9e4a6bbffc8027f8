/*
 * Parses server timestamps into Date, and formats or classifies them for conversation labels.
 */
package itau.com.avimessenger.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A server time (ISO 8601, with its zone) as a date of this device's time zone; null when blank or unreadable. */
fun String?.toCurrentTimeZone(): Date? {
    if (isNullOrBlank()) return null
    return try {
        // Both the milliseconds and the zone designator are required. Text without either fails to
        // parse and gives null.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ROOT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * A date counts as yesterday when adding one day moves it onto today.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

fun Date.toDateString(): String = Utils.convertDateString(this, "dd/MM/yyyy")

fun Date.toHourString(): String = Utils.convertDateString(this, "HH:mm")
