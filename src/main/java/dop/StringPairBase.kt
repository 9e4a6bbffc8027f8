/*
 * An open holder of two read-only, non-null strings for subclasses.
 */
package dop

open class StringPairBase(val first: String, val second: String)
