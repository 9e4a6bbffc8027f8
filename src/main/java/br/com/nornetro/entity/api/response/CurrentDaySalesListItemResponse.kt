package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json

/** One sale of the day's sales list, with the fields that the list's rows read. */
data class CurrentDaySalesListItemResponse(
    @Json(name = "transactionStatus") val transactionStatus: String = "",
    @Json(name = "saleType") val saleType: String = "",
    @Json(name = "installments") val installments: Int = 0,
    @Json(name = "transactionValue") val transactionValue: Double = 0.0,
    @Json(name = "saleTime") val saleTime: String = "",
    @Json(name = "brandCode") val brandCode: Int = 0,
    @Json(name = "brandName") val brandName: String = ""
)
