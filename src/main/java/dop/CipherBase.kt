/*
 * An open holder of one non-null string, which subclasses can extend.
 */
package dop

open class CipherBase(val value: String)
