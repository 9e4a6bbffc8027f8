/*
 * Provides one shared ChargesApiFilters instance that adds nothing to its base.
 */
package dop

object EmptyChargesApiFilters : ChargesApiFilters()
