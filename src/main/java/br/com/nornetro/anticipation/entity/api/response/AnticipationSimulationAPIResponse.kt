/*
 * Declares what a simulation answer offers: the amount asked, its values, start and end dates,
 * payment type, and the effectuation rate for a credit day. The value type is only a marker.
 */
package br.com.nornetro.anticipation.entity.api.response

import java.math.BigDecimal

/** A simulated anticipation, as AnticipationBalanceAPIResponse overrides it. */
interface AnticipationSimulationAPIResponse {
    fun amountRequest(): BigDecimal
    fun values(): List<AnticipationSimulationValueAPIResponse>
    fun effectuationRate(creditDay: Int): BigDecimal
    fun endDate(): String
    fun paymentType(): String
    fun startDate(): String
}

/** One value of a simulated anticipation; no caller reads its fields. */
interface AnticipationSimulationValueAPIResponse
