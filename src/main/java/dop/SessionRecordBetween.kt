/*
 * Defers a session recordBetween call with the one date as both bounds.
 */
package dop

import java.util.Date

class SessionRecordBetween(private val outer: SalesRepository, private val date: Date) : () -> Any? {
    override fun invoke(): Any? {
        return outer.session.recordBetween(date, date)
    }
}
