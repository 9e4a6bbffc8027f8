package br.com.nornetro.entity.api.response

/** A bank account (agency and account) that the merchant can pick for its receivables. */
data class Domicile(
    val agency: Int?,
    val account: String,
)
