/*
 * Sealed covariant base type with no members; subclasses must be declared in this package and
 * module.
 */
package dop

sealed class PeriodRate<out T>
