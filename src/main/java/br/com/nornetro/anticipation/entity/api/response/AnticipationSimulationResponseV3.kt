/*
 * A simulation answer read by Moshi that implements the simulation interface by returning its own
 * fields. When a field is absent, it falls back to zero, an empty string or an empty list. Its
 * values, each a credit day with a rate, back effectuationRate's lookup by day, which returns zero
 * when no value has that day.
 */
package br.com.nornetro.anticipation.entity.api.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/** A simulated anticipation as the simulation service answers it: its amount, dates, payment type and values by credit day. */
class AnticipationSimulationResponseV3(
    @Json(name = "amountRequest") private val amountRequest: BigDecimal = BigDecimal.ZERO,
    @Json(name = "values") private val values: List<AnticipationSimulationValueV3> = emptyList(),
    @Json(name = "startDate") private val startDate: String = "",
    @Json(name = "endDate") private val endDate: String = "",
    @Json(name = "paymentType") private val paymentType: String = ""
) : AnticipationSimulationAPIResponse {
    override fun amountRequest(): BigDecimal = amountRequest

    /**
     * Returns the values under the interface's marker type, so callers must cast to read credit
     * days and rates.
     */
    override fun values(): List<AnticipationSimulationValueAPIResponse> = values

    /** The effectuation rate of the value paid on [creditDay] (zero when none is). */
    override fun effectuationRate(creditDay: Int): BigDecimal =
        values.firstOrNull { it.creditDay() == creditDay }?.effectuationRate() ?: BigDecimal.ZERO

    override fun endDate(): String = endDate

    override fun paymentType(): String = paymentType

    override fun startDate(): String = startDate
}

/** One value of a simulated anticipation: its credit day and effectuation rate. */
class AnticipationSimulationValueV3(
    @Json(name = "creditDay") private val creditDay: Int = 0,
    @Json(name = "effectuationRate") private val effectuationRate: BigDecimal = BigDecimal.ZERO
) : AnticipationSimulationValueAPIResponse {
    /**
     * Defaults to 0 when absent, so effectuationRate(0) also matches values that lack a day. With
     * two values on day 1 at rates 1.5 and 2, effectuationRate(1) gives 1.5, because only the
     * first match counts.
     */
    fun creditDay(): Int = creditDay

    fun effectuationRate(): BigDecimal = effectuationRate
}
