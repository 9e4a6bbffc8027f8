/*
 * A data class, so equals and hashCode compare both dates; the two identifier methods simply
 * return them.
 */
package dop

import java.util.Date

/** A period of days, from [startDate] to [endDate]; [isSameEstablishment] compares two by their bounds. */
data class EstablishmentData(val startDate: Date, val endDate: Date) {
    fun primaryIdentifier(): Date = startDate

    fun secondaryIdentifier(): Date = endDate
}
