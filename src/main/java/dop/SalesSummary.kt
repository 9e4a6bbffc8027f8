/*
 * Declares an empty sealed SalesSummary base, whose subclasses must share this package and module.
 */
package dop

sealed class SalesSummary
