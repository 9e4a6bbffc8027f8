/*
 * Wraps the listener that takes an event's index and a payload that may be null.
 */
package crypto

/** Hands an indexed event and its payload to its listener (CallbackRunnable runs it on a handler). */
class EventDispatcher(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onEvent(index: Int, payload: Any?)
    }
}
