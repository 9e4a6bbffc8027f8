/*
 * Declares the singleton DefaultKind, a Kind subclass that adds no members.
 */
package dop

object DefaultKind : Kind()
