package br.com.nornetro.paymentlink.entity.response

/** One payment link of a [PaymentLinkListResponse]; no caller reads its fields. */
class PaymentLinkResponse
