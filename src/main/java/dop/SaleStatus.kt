/*
 * A sealed base for sale states, each with an integer ordinal that defaults to zero.
 */
package dop

sealed class SaleStatus(val ordinal: Int = 0)
