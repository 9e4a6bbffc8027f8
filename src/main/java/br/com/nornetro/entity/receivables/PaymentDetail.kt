package br.com.nornetro.entity.receivables

/** A payment of a receivables day; no caller reads its fields. */
class PaymentDetail
