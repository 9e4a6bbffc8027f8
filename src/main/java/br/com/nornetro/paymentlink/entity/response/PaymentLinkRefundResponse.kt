package br.com.nornetro.paymentlink.entity.response

/** One refund of a [PaymentLinkDetailResponse]; no caller reads its fields. */
class PaymentLinkRefundResponse
