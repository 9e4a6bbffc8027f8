/*
 * Holds one page of payment links, pairing paging details from the JSON key "paginator" with the
 * link list under "results".
 */
package br.com.nornetro.paymentlink.entity.response

import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GenerateAdapter
import androidx.annotation.Keep as SerializableModel

/**
 * Keep stops code shrinking from stripping this class, and the Moshi adapter falls back to an
 * empty Paginator or list when a key is absent.
 */
@SerializableModel
@GenerateAdapter(generateAdapter = true)
data class PaymentLinkListResponse(
    @FieldName(name = "paginator") val paginator: Paginator = Paginator(),
    @FieldName(name = "results") val results: List<PaymentLinkResponse> = emptyList()
)
