/*
 * Declares an empty sealed base type with no members of its own.
 */
package dop

sealed class SummaryBase
