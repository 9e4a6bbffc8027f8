/*
 * Singleton SaleEstablishmentCode with no members of its own.
 */
package dop

object Row : SaleEstablishmentCode()
