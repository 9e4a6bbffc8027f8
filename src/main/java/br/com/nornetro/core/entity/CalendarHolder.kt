/*
 * Each read of date or localDate asks the clock anew, so two reads can differ around midnight.
 */
package br.com.nornetro.core.entity

import java.time.LocalDate
import java.util.Date

/** Today, as the screens and use cases that show or send the current day read it (system clock). */
class CalendarHolder {
    val date: Date
        get() = Date()

    val localDate: LocalDate
        get() = LocalDate.now()
}
