/*
 * Provides one shared ValueHolder holding null.
 */
package dop

object EmptyValueHolder : ValueHolder(null)
