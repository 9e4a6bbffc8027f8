/*
 * Holds two immutable strings; it is open so that subclasses can extend it.
 */
package dop

open class ValuePair(val first: String, val second: String)
