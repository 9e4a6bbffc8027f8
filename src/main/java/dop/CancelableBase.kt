/*
 * An open base class that only holds two strings, readable as first and second.
 */
package dop

open class CancelableBase(val first: String, val second: String)
