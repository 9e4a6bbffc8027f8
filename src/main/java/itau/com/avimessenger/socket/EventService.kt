/*
 * Declares the contract for the socket event layer. Callers open and close the connection with
 * connect and disconnect, register one listener per feature event category, and send named events
 * through requestEmit. Each setter accepts null; what a null listener means is left to the
 * implementing class. Whether listeners must be set before connect is not fixed by this interface.
 */
package itau.com.avimessenger.socket

import itau.com.avimessenger.feature.contact.eventservice.EventListenerContact
import itau.com.avimessenger.feature.error.eventservice.EventListenerConnectionError
import itau.com.avimessenger.feature.error.eventservice.EventListenerError
import itau.com.avimessenger.feature.feedback.eventservice.EventListenerFeedback
import itau.com.avimessenger.feature.message.eventservice.EventListenerMessage
import itau.com.avimessenger.feature.orchestratedtransfer.eventservice.EventListenerOrchestratedTransferLoading
import itau.com.avimessenger.feature.subject.eventservice.EventListenerSubject
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerAuthTransaction
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerValidationTransaction
import itau.com.avimessenger.feature.transferenciaamigos.eventservice.EventListenerTransferFriends
import itau.com.avimessenger.feature.transfertohuman.eventservice.EventListenerTransferToHuman

interface EventService {

    fun connect()
    fun disconnect()

    fun setEventListenerAuthTransaction(eventListener: EventListenerAuthTransaction?)
    fun setEventListenerValidationTransaction(eventListener: EventListenerValidationTransaction?)
    fun setEventListenerSubject(eventListener: EventListenerSubject?)
    /**
     * Takes an EventListenerMessage even though the setter is named for chat.
     */
    fun setEventListenerChat(eventListener: EventListenerMessage?)
    fun setEventListenerFeedback(eventListener: EventListenerFeedback?)
    fun setEventListenerContact(eventListener: EventListenerContact?)
    fun setEventListenerError(eventListener: EventListenerError?)
    fun setEventListenerConnectionError(eventListener: EventListenerConnectionError?)
    fun setEventListenerTransferToHuman(eventListener: EventListenerTransferToHuman?)
    fun setEventListenerOrchestratedTransfer(eventListener: EventListenerOrchestratedTransferLoading?)
    fun setEventListenerTransferFriends(eventListenerTransferFriends: EventListenerTransferFriends?)
    /**
     * The payload is typed Any, so nothing here checks at compile time what shape a given
     * nameEvent needs; turning it into a wire format is up to the implementer.
     */
    fun requestEmit(nameEvent: String, request: Any)
}
