/*
 * onJoined and onRejoinedContact get parsed responses that may be null, while onJoinedContact and
 * onJoinedTransfer get the raw socket payload as a String.
 */
package itau.com.avimessenger.feature.contact.eventservice

import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact

/** The socket's connection state and the events that join a contact's room. */
interface EventListenerContact {
    fun onConnect()
    fun onDisconnect()
    fun onJoined(responseJoined: ResponseJoined?)
    fun onJoinedContact(responseSocket: String)
    fun onJoinedSpecialist()
    fun onRejoinedContact(responseRejoinedContact: ResponseRejoinedContact?)
    fun onJoinedTransfer(responseSocket: String)
}
