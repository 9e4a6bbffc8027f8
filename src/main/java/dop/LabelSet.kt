/*
 * An immutable holder of three strings, open to subclasses.
 */
package dop

open class LabelSet(val first: String, val second: String, val third: String)
