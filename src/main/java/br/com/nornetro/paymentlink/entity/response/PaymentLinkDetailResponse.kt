/*
 * Holds a payment link's detail payload parsed by Moshi: one order, one transaction and its
 * refunds.
 */
package br.com.nornetro.paymentlink.entity.response

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import crypto.ResponseModel

/**
 * Each property has a default, so the generated adapter uses an empty order, transaction or refund
 * list when that key is absent.
 */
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
