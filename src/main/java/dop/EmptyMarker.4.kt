/*
 * Declares EmptyMarker, a stateless singleton object with no members.
 */
package dop

object EmptyMarker
