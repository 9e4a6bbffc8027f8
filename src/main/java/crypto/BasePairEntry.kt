/*
 * An open holder of two non-null strings that subclasses pass in.
 */
package crypto

open class BasePairEntry(val first: String, val second: String)
