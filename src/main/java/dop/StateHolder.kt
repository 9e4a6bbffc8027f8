/*
 * Keeps a label and count fixed at construction, plus a mutable state that starts out null.
 */
package dop

/** A screen's state with the label and count that its list row binds ([RecyclerBinding]). */
open class StateHolder<T>(private val label: String?, private val count: Int) {
    fun label(): String? = label

    fun count(): Int = count

    /** The state it holds now ([StateUpdates]). */
    var state: T? = null

    /** An event that a state holder sends to its [StateEventObserver]. */
    class Event
}
