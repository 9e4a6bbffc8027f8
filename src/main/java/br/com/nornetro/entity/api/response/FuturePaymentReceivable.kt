package br.com.nornetro.entity.api.response

/** One receivable of [FuturePaymentsResponse]; no caller reads its fields. */
class FuturePaymentReceivable
