/*
 * Declares CarrierName as a singleton TransactionValue case with no state of its own.
 */
package dop

object CarrierName : TransactionValue()
