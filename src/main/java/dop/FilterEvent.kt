/*
 * Declares a single method; callers read an event's items as plain strings.
 */
package dop

/** An event that names the items it concerns. */
interface FilterEvent {
    fun items(): List<String>
}
