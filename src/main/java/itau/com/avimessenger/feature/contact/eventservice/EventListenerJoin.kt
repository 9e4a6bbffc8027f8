/*
 * Carries no payload, so a listener learns only that the join finished.
 */
package itau.com.avimessenger.feature.contact.eventservice

/** Told by the contact repository once the room is joined. */
interface EventListenerJoin {
    fun onJoined()
}
