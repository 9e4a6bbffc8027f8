/*
 * Singleton SaleStatus with no members of its own.
 */
package dop

object SaleLifecycle : SaleStatus()
