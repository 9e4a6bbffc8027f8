/*
 * A single shared TransactionState instance that adds no members.
 */
package dop

object DefaultTransactionState : TransactionState()
