/*
 * The chat calls the host app through this, passing only an event id.
 */
package itau.com.avimessenger.util.adjust

/** Emits the host app's Adjust event of the given id. */
interface EventsAdjustListener {
    fun emitAdjust(id: String)
}
