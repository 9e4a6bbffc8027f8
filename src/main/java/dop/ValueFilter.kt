/*
 * Declares a filter that tests events and whose string mappings can be replaced or cleared.
 */
package dop

/** Decides from its current mappings whether an event's items pass. */
interface ValueFilter {
    fun matches(event: FilterEvent): Boolean
    fun hasValues(): Boolean
    fun update(mappings: Map<String, String>)
    fun clear()
}
