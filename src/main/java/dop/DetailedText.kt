/*
 * An open holder of three strings, each fixed at construction.
 */
package dop

open class DetailedText(val first: String, val second: String, val third: String)
