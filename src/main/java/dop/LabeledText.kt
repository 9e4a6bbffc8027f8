/*
 * An open, immutable pair of strings that subclasses can extend.
 */
package dop

open class LabeledText(val first: String, val second: String)
