/*
 * Provides a single shared ChargesApiFilters instance that adds nothing of its own.
 */
package dop

object NoChargesFilter : ChargesApiFilters()
