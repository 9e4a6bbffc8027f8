/*
 * Builds period bounds from DateHelper: a date is cut to midnight, then moved to its week's
 * Saturday or its month's last day. For a Wednesday, DAY_OF_WEEK is 4, so weekBoundary adds 7 - 4
 * = 3 days, and a Saturday stays where it is. isBetween cuts only start to midnight and compares
 * end exactly as given. PostalCodes joins a label, code and country into one string.
 */
package dop

import java.util.Calendar
import java.util.Date

// The day arithmetic that the sales periods ([DebitBrands]) and scheduled items compare with.

/** The bound of a period: a day, the rest of its week, or the rest of its month. */
enum class Boundary { DAY, WEEK, MONTH }

/** Where a day falls against a period. */
enum class RangeOrder { SAME, AFTER, BEFORE }

/**
 * Each method forwards to DateHelper, so the default time zone and locale apply here as well.
 */
object DateMath {
    @JvmStatic
    fun startOfDay(date: Date): Date = DateHelper.datePart(date)

    /** The last day of the date's week (Saturday). */
    @JvmStatic
    fun weekBoundary(date: Date): Date = DateHelper.addDays(startOfDay(date), Calendar.SATURDAY - DateHelper.dayOfWeek(date))

    /** The last day of the date's month. */
    @JvmStatic
    fun monthBoundary(date: Date): Date = Calendar.getInstance().apply {
        // getActualMaximum uses the month and year now set, so a February date gives 28 or 29 and
        // an April date gives 30; the result is midnight of that day.
        time = startOfDay(date)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }.time

    /** Whether [date] lies from the day of [start] to [end]. */
    @JvmStatic
    fun isBetween(date: Date, start: Date, end: Date): Boolean = date >= startOfDay(start) && date <= end

    /**
     * Negative, zero or positive as first's day is before, equal to or after second's; 23:59 and
     * 00:01 on the same day compare as equal.
     */
    @JvmStatic
    fun compareDays(first: Date, second: Date): Int = startOfDay(first).compareTo(startOfDay(second))

    /**
     * formatDate and formatTime differ only in name; the pattern alone decides what is shown.
     */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = DateHelper.format(date, pattern)

    @JvmStatic
    fun formatTime(date: Date, pattern: String): String = DateHelper.format(date, pattern)
}

/** The base of the scheduled items. */
abstract class ScheduleBase

/** A postal code after its label, with its country. */
object PostalCodes {
    /**
     * Empty parts are dropped before joining, so label L, code 123 and an empty country give "L
     * 123", and all three empty give an empty string.
     */
    @JvmStatic
    fun format(postalCode: String, countryCode: String, label: String): String =
        listOf(label, postalCode, countryCode).filter { it.isNotEmpty() }.joinToString(" ")
}
