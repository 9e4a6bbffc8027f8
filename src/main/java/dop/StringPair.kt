/*
 * Both fields are mutable and nullable, and the no-argument constructor leaves them null.
 */
package dop

/** Two strings, read and written by StringPairAdapter field by field; the subclasses fix both. */
open class StringPair(@JvmField var first: String?, @JvmField var second: String?) {
    constructor() : this(null, null)
}
