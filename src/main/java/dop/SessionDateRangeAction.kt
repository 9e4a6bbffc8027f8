/*
 * Wraps a holder and a start and end date: invoking it passes both dates to between on the object
 * sessionOf returns for the holder.
 */
package dop

import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SessionDateRangeAction(
    private val holder: CallbackHolder,
    private val startDate: Date,
    private val endDate: Date
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return CallbackHolder.sessionOf(holder).between(startDate, endDate)
    }
}
