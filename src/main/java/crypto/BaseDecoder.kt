/*
 * An open holder of three non-null strings, which subclass constructors set once.
 */
package crypto

open class BaseDecoder(val first: String, val second: String, val third: String)
