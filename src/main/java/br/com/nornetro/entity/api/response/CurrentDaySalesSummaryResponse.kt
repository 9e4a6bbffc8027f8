package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/** The totals of the day's sales: all sales, and those captured for the voucher brands. */
data class CurrentDaySalesSummaryResponse(
    @Json(name = "totalValue") val totalValue: BigDecimal = BigDecimal.ZERO,
    @Json(name = "totalVanValue") val totalVanValue: BigDecimal = BigDecimal.ZERO
)
