package br.com.nornetro.paymentlink.entity.response

/** The transaction of a [PaymentLinkDetailResponse]; no caller reads its fields. */
class PaymentLinkTransaction
