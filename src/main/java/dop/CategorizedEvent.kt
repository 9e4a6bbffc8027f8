/*
 * An open class that only holds two strings, category and action.
 */
package dop

open class CategorizedEvent(val category: String, val action: String)
