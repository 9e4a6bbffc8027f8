/*
 * Defers a ConnectionQueries load for one date on the connection, with null last.
 */
package dop

import java.util.Date

class ConnectionDateLoad(private val outer: SalesRepository, private val date: Date) : () -> Any? {
    override fun invoke(): Any? {
        return ConnectionQueries.load(outer.connection, date, null)
    }
}
