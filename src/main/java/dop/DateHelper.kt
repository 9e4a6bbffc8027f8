/*
 * Works on a fresh Calendar in the default time zone for each call, after setting its time from
 * the input, so inputs are never changed. Results follow the device's zone and locale. format
 * makes a new SimpleDateFormat per call, so no instance is shared between callers.
 */
package dop

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Day arithmetic on [Date]s. */
object DateHelper {

    @JvmStatic
    fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply {
            time = date
            // Calendar.add carries over into months and years: 30 January plus 3 days gives 2
            // February, and negative days go backwards.
            add(Calendar.DAY_OF_MONTH, days)
        }.time

    /** The date at midnight. */
    @JvmStatic
    fun datePart(date: Date): Date =
        Calendar.getInstance().apply {
            // The time fields are zeroed in the default zone, so the result is local midnight, not
            // UTC midnight.
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    /** Whole days from [from] to [to], counted on the dates' midnights (daylight saving aside). */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Long {
        val zone = TimeZone.getDefault()
        // Adding each midnight's own zone offset turns it into wall-clock time, which cancels a
        // daylight-saving shift between the two. From 23:00 on the 1st to 01:00 on the 3rd both
        // values first drop to midnight, giving exactly 2 days; the result is negative when to
        // comes before from.
        val start = datePart(from).time.let { it + zone.getOffset(it) }
        val end = datePart(to).time.let { it + zone.getOffset(it) }
        // Math.round absorbs any leftover fraction of a day before the result is returned as a
        // Long.
        return Math.round((end - start) / TimeUnit.DAYS.toMillis(1).toDouble())
    }

    /** [Calendar.DAY_OF_WEEK] of the date (1 = Sunday ... 7 = Saturday). */
    @JvmStatic
    fun dayOfWeek(date: Date): Int =
        Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)

    /** Calendar months from [from] to [to]. */
    @JvmStatic
    fun monthDiff(from: Date, to: Date): Int {
        val start = Calendar.getInstance().apply { time = from }
        val end = Calendar.getInstance().apply { time = to }
        // Only the year and month fields count: 31 January to 1 February gives 1, and December to
        // January of the next year gives 1*12 + 0 - 11 = 1.
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH)
    }

    @JvmStatic
    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The date in [pattern], or null where there is no date. */
    @JvmStatic
    fun formatOrNull(date: Date?, pattern: String): String? = date?.let { format(it, pattern) }
}
