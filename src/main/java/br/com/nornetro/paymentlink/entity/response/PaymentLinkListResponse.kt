package br.com.nornetro.paymentlink.entity.response

import dop.FieldName
import dop.GenerateAdapter
import dop.SerializableModel

@SerializableModel
@GenerateAdapter(enabled = true)
data class PaymentLinkListResponse(
    @FieldName(name = "paginator") val paginator: Paginator = Paginator(),
    @FieldName(name = "results") val results: List<PaymentLinkResponse> = emptyList()
)
