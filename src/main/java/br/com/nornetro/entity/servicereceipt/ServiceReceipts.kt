/*
 * Maps one page of the service receipts list through a generated Moshi adapter. All three keys are
 * required and non-null. contentRange counts pages from zero: totalPages 3 gives 0, 1 and 2, and
 * totalPages 0 gives an empty range.
 */
package br.com.nornetro.entity.servicereceipt

import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceReceipts(
    @Json(name = "totalPages") val totalPages: Int,
    @Json(name = "totalElements") val totalElements: Int,
    @Json(name = "receipts") val receipts: List<ServiceReceiptResponse>
) {
    /** All the receipts that the filter finds, over every page. */
    val totalItems: Int
        get() = totalElements

    /** The range of pages that the receipts span. */
    val contentRange: IntRange
        get() = 0 until totalPages
}
