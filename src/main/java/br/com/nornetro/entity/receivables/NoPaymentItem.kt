package br.com.nornetro.entity.receivables

/** A run of days without payment in the receivables list: the day or range, its label and the text read aloud. */
data class NoPaymentItem(
    val date: String,
    val message: String,
    val contentDescription: String,
) : ReceivableItemBase
