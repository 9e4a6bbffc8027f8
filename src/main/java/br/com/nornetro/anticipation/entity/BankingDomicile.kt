package br.com.nornetro.anticipation.entity

/** A bank account that receives the anticipated amount. */
data class BankingDomicile(
    val bankName: String,
    val agency: String,
    val accountNumber: String,
)
