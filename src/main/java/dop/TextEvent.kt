/*
 * Holds an event's non-null name and label; open so subclasses can extend it.
 */
package dop

open class TextEvent(val name: String, val label: String)
