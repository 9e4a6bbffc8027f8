/*
 * An open base class holding one read-only string for subclasses.
 */
package dop

open class DecodedBase(val value: String)
