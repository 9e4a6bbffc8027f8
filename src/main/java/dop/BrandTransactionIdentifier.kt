package dop

/**
 * Singleton TransactionValue that adds no members of its own.
 */
object BrandTransactionIdentifier : TransactionValue()
