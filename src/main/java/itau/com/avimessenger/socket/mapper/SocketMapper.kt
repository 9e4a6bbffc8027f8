/*
 * Converts between socket payload strings and the messenger's request and response models, all
 * through the injected gson object of type ErrorsEmptyActivity. Outbound, one request type is
 * turned into a string; inbound, each toResponse method parses a JSON string into one response
 * class. Every public parser catches only JsonSyntaxException and reports it as null, so callers
 * must treat a null result as an unparseable payload, while other exceptions from the gson calls
 * reach the caller. The class keeps no state of its own beyond that object, so its methods can be
 * called in any order.
 */
package itau.com.avimessenger.socket.mapper

import com.google.gson.JsonSyntaxException

import dop.ErrorsEmptyActivity
import com.google.gson.JsonNull

import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.message.model.request.RequestTransferToHuman
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessages
import itau.com.avimessenger.feature.message.model.response.ResponseReceived
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact
import itau.com.avimessenger.feature.message.model.response.ResponseTyping
import dop.extraCallbackWithResult
import dop.onMessageChannelReady
import dop.onNavigationEvent

/**
 * Takes the converter as a constructor argument, so every method here shares the one instance the
 * caller supplies.
 */
class SocketMapper(private val gson: ErrorsEmptyActivity) {

    private inline fun <reified R> deserialize(json: String): R? {
        return try {
            gson.onMessageChannelReady(json, R::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Builds the outgoing transfer payload by passing the request together with its runtime class
     * to gson.extraCallbackWithResult and returning that string unchanged.
     */
    fun fromRequestTransferToHuman(request: RequestTransferToHuman): String {
        return if(request == null){
            gson.onNavigationEvent(JsonNull.INSTANCE)
        } else {
            gson.extraCallbackWithResult(request, request::class.java)
        }
    }

    /**
     * Parses an incoming message event; for example, malformed text that raises
     * JsonSyntaxException yields null rather than an exception.
     */
    fun toResponseMessage(json: String): ResponseMessage? {
        return try {
            gson.onMessageChannelReady(json, ResponseMessage::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Same parse-or-null pattern as the other readers, applied here to the end-of-session payload.
     */
    fun toResponseEndSession(responseSocket: String): ResponseEndSession? {
        return try {
            gson.onMessageChannelReady(responseSocket, ResponseEndSession::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseJoined(json: String): ResponseJoined? {
        return try {
            gson.onMessageChannelReady(json, ResponseJoined::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseRejoinedContact(json: String): ResponseRejoinedContact? {
        return try {
            gson.onMessageChannelReady(json, ResponseRejoinedContact::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseTyping(json: String): ResponseTyping? {
        return try {
            gson.onMessageChannelReady(json, ResponseTyping::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseMessages(json: String): ResponseMessages? {
        return try {
            gson.onMessageChannelReady(json, ResponseMessages::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseLinksAvi(json: String): ResponseLinksAvi? {
        return try {
            gson.onMessageChannelReady(json, ResponseLinksAvi::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toResponseReceived(json: String): ResponseReceived? {
        return try {
            gson.onMessageChannelReady(json, ResponseReceived::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
