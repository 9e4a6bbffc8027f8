/*
 * Abstract base with no members, extended by the Row and SaleDateText objects.
 */
package dop

abstract class SaleEstablishmentCode
