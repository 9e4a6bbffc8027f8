/*
 * Declares the callbacks that receive each decoded chat event from the socket, each with a
 * response that may be null, plus two calls with no payload for clearing the stored history and
 * leaving the room.
 */
package itau.com.avimessenger.feature.message.eventservice

import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessages
import itau.com.avimessenger.feature.message.model.response.ResponseReceived
import itau.com.avimessenger.feature.message.model.response.ResponseTyping

/** The chat's message events, each with the response the socket sent, read by the socket mapper. */
interface EventListenerMessage {
    fun onMessages(responseMessages: ResponseMessages?)
    fun onMessage(responseMessage: ResponseMessage?)
    fun onLinksAvi(responseLinksAvi: ResponseLinksAvi?)
    fun onEndSession(responseEndSession: ResponseEndSession?)
    fun onReceived(responseReceived: ResponseReceived?)
    fun onRead(responseMessage: ResponseMessage?)
    fun onDelivered(responseMessage: ResponseMessage?)
    fun onStartTyping(responseTyping: ResponseTyping?)
    /**
     * Stop typing arrives without any response, unlike start typing.
     */
    fun onStopTyping()
    fun destroyMessagesHistory()
    fun emitLeaveRoom()
}
