package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json

/** A summarized period of sales or receivables: its first and last day, as the API writes them (yyyy-MM-dd). */
data class SalesSummaryItem(
    @Json(name = "startDate") val startDate: String = "",
    @Json(name = "endDate") val endDate: String = ""
)
