/*
 * Declares one singleton ResponseState subclass that adds no members.
 */
package dop

object SendPixProtocolResponse : ResponseState()
