/*
 * A RetentionAmount built from a string that it also keeps as value.
 */
package dop

open class DecodedError(val value: String) : RetentionAmount(value)
