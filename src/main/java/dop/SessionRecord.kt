/*
 * Defers a session record call, passing the same date twice.
 */
package dop

import java.util.Date

class SessionRecord(private val outer: SalesRepository, private val date: Date) : () -> Any? {
    override fun invoke(): Any? {
        return outer.session.record(date, date)
    }
}
