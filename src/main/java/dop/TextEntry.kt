/*
 * Holds a required first string and an optional second that defaults to null.
 */
package dop

open class TextEntry(val first: String, val second: String? = null)
