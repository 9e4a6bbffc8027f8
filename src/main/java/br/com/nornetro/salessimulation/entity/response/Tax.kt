package br.com.nornetro.salessimulation.entity.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * A feature's rate in a sale's simulation: the feature, its term and instalments, its rate, whether
 * it is flexible, and the amounts of the customer and of the salesman.
 */
data class Tax(
    @Json(name = "featureCode") val featureCode: Int = 0,
    @Json(name = "featureName") val featureName: String = "",
    @Json(name = "installment") var installment: Int = 0,
    @Json(name = "term") val term: Int = 0,
    @Json(name = "tax") val tax: Double = 0.0,
    @Json(name = "isFlex") val isFlex: Boolean = false,
    @Json(name = "customer") val customer: Amounts = Amounts(),
    @Json(name = "salesman") val salesman: Amounts = Amounts()
) {
    /** What one side pays and receives: in all, per instalment, and the fee. */
    data class Amounts(
        @Json(name = "chargedAmount") val chargedAmount: BigDecimal = BigDecimal.ZERO,
        @Json(name = "chargedFee") val chargedFee: BigDecimal = BigDecimal.ZERO,
        @Json(name = "receivedAmount") val receivedAmount: BigDecimal = BigDecimal.ZERO,
        @Json(name = "installmentChargedAmount") val installmentChargedAmount: BigDecimal = BigDecimal.ZERO,
        @Json(name = "installmentReceivedAmount") val installmentReceivedAmount: BigDecimal = BigDecimal.ZERO
    )
}
