/*
 * Holds three non-null strings; open so subclasses can extend it.
 */
package dop

open class TextTriple(val first: String, val second: String, val third: String)
