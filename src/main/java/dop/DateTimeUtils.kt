/*
 * Counts complete days between two LocalDateTimes with ChronoUnit, so 10:00 on day 1 to 09:00 on
 * day 3 is 1. It also holds the 61-day span limit for request periods.
 */
package dop

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** Date arithmetic for the material-supply period checks. */
object DateTimeUtils {
    /** Whole days from [start] to [end]. */
    @JvmStatic
    fun difference(start: LocalDateTime, end: LocalDateTime): Long = ChronoUnit.DAYS.between(start, end)
}

/** The period limits of the material-supply request dates. */
object PeriodValues {
    object Defaults {
        /** Days that a period may span at most. */
        const val OVER_LIMIT = 61
    }
}
