/*
 * Holds two non-null strings, first and second; open so subclasses can extend it.
 */
package dop

open class TextContent(val first: String, val second: String)
