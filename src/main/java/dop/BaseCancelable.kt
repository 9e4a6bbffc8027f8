/*
 * An open class holding two read-only strings fixed at construction, which subclasses pass up.
 */
package dop

open class BaseCancelable(val first: String, val second: String)
