/*
 * Defers a BinderQueries load for one date until invoked, with null last.
 */
package dop

import java.util.Date

class BinderDateLoad(private val outer: SalesRepository, private val date: Date) : () -> Any? {
    override fun invoke(): Any? {
        return BinderQueries.load(outer.binder, date, null)
    }
}
