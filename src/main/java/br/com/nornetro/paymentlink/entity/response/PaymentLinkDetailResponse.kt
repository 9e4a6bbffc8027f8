package br.com.nornetro.paymentlink.entity.response

import crypto.JsonModel
import crypto.JsonName
import crypto.ResponseModel

@ResponseModel
@JsonModel(generateAdapter = true)
data class PaymentLinkDetailResponse(
    @JsonName(name = "order")
    val order: PaymentLinkOrderResponse = PaymentLinkOrderResponse(),
    @JsonName(name = "transaction")
    val transaction: PaymentLinkTransaction = PaymentLinkTransaction(),
    @JsonName(name = "refunds")
    val refunds: List<PaymentLinkRefundResponse> = listOf(),
)
