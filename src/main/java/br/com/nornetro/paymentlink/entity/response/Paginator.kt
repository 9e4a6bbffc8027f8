package br.com.nornetro.paymentlink.entity.response

/** The paging part of a [PaymentLinkListResponse]; no caller reads its fields. */
class Paginator
