/*
 * Declares a single shared SaleEntry instance with no members of its own.
 */
package crypto

object EmptySaleEntry : SaleEntry()
