/*
 * Defers a gateway record call, passing the same date as both arguments.
 */
package dop

import java.util.Date

class GatewayRecord(private val outer: SalesRepository, private val date: Date) : () -> Any? {
    override fun invoke(): Any? {
        return outer.gateway.record(date, date)
    }
}
