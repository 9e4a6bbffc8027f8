package dop

/** A transaction's three named values, given by the subclass that defines it. */
open class TransactionDefinition(
    val receiver: String,
    val transactionType: String,
    val amount: String,
)
