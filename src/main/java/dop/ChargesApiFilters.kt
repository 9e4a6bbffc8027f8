/*
 * Declares an empty sealed base type, so its subclasses must share this package.
 */
package dop

sealed class ChargesApiFilters {
}
