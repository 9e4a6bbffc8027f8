/*
 * Counts named events in an EventStore and gates the checks on an EventPolicy. onEvent bumps a
 * count, checkEvent tests the count against a list of deltas, and recordEvent stores one past the
 * last delta.
 */
package dop

class EventCountTracker(
    private val store: EventStore,
    private val policy: EventPolicy
) : EventTracker {

    override fun onEvent(eventName: String) {
        // Increments the stored value for eventName: reads it with 1 as the second argument, then
        // stores one more.
        val index = store.indexOf(eventName, 1)
        store.insert(eventName, index + 1)
    }

    // True when the stored value for the event is one of the given deltas and the policy allows it.
    override fun checkEvent(eventName: String, currentDeltas: IntArray): Boolean {
        // For example, with deltas [1, 3], a stored 3 passes only while the policy is enabled, and
        // a stored 2 fails; the policy is asked only after contains succeeds.
        return currentDeltas.contains(
            store.indexOf(eventName, 1)
        ) && policy.isEnabled()
    }

    override fun recordEvent(eventName: String, currentDeltas: IntArray) {
        // Stores one past the last delta; an empty currentDeltas throws NoSuchElementException.
        store.insert(eventName, currentDeltas.last() + 1)
    }

    companion object
}
