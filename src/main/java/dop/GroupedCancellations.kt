/*
 * Declares an empty sealed class; its subclasses must share its package and module.
 */
package dop

sealed class GroupedCancellations
