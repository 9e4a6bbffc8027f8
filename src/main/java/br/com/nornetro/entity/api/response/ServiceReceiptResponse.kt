package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json

/** A service receipt of the receipts list: the day it took effect, as the API writes it ([dop.SaleResults]). */
data class ServiceReceiptResponse(@Json(name = "effectiveDate") val effectiveDate: String = "")
