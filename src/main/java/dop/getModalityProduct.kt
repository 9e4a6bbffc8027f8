/*
 * Declares getModalityProduct as an empty sealed class, so its direct subclasses must stay in this
 * package and module.
 */
package dop

sealed class getModalityProduct
