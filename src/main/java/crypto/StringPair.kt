/*
 * An open class with two read-only strings and nothing else.
 */
package crypto

open class StringPair(val first: String, val second: String)
