/*
 * An open holder of one nullable string, which subclasses can extend.
 */
package dop

open class CipherOperation(val value: String?)
