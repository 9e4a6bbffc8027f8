/*
 * Reads amountAvailable from JSON and returns it through the balance interface; an absent field
 * leaves it at zero.
 */
package br.com.nornetro.anticipation.entity.api.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/** The receivables' balance that can be anticipated, as the balance screen reads it. */
class AnticipationBalanceResponse(
    @Json(name = "amountAvailable") private val amountAvailable: BigDecimal = BigDecimal.ZERO
) : AnticipationBalanceAPIResponse {
    override fun amountAvailable(): BigDecimal = amountAvailable
}
