package br.com.nornetro.paymentlink.entity.response

/** The order of a [PaymentLinkDetailResponse]; no caller reads its fields. */
class PaymentLinkOrderResponse
