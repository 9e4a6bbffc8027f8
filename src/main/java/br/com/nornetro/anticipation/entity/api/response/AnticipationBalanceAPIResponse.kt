/*
 * Lets a balance result serve as a simulation result: implementers supply only amountAvailable,
 * while the overridden simulation accessors default to zero, an empty list or an empty string.
 */
package br.com.nornetro.anticipation.entity.api.response

import java.math.BigDecimal

interface AnticipationBalanceAPIResponse : AnticipationSimulationAPIResponse {
    fun amountAvailable(): BigDecimal

    override fun amountRequest(): BigDecimal {
        return BigDecimal.ZERO
    }

    override fun values(): List<AnticipationSimulationValueAPIResponse> {
        return emptyList()
    }

    /**
     * Returns zero for every creditDay.
     */
    override fun effectuationRate(creditDay: Int): BigDecimal {
        return BigDecimal.ZERO
    }

    override fun endDate(): String {
        return ""
    }

    override fun paymentType(): String {
        return ""
    }

    override fun startDate(): String {
        return ""
    }
}
