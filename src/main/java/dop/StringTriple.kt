/*
 * An open holder of three immutable, non-null strings that the constructor sets.
 */
package dop

open class StringTriple(val first: String, val second: String, val third: String)
