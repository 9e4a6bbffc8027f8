package br.com.nornetro.entity.api.response

/** The paging cursor of [PaymentContentResponse]; no caller reads its fields. */
class PaymentCursorResponse
