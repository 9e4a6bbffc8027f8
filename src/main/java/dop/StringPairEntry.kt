/*
 * An open holder of two immutable, non-null strings that the constructor fixes.
 */
package dop

open class StringPairEntry(val first: String, val second: String)
