/*
 * Converts between orchestrated-transfer payloads and the chat's own types. Incoming JSON strings
 * become loading, contact and contact-response models, and outgoing request objects become JSON,
 * both through Gson. Transfer messages become Message objects. Each Gson call creates a fresh
 * instance, and the class keeps no state, so its methods can be called in any order. Parsing
 * returns null on malformed JSON instead of throwing.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.mapper

import com.google.gson.JsonSyntaxException

import com.google.gson.Gson as Parse

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.request.RequestLeaveRoom
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferContact
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferLoading
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage
import itau.com.avimessenger.feature.orchestratedtransfer.model.request.OrchestratedTransferContactRequest
import itau.com.avimessenger.feature.orchestratedtransfer.model.response.OrchestratedTransferContactResponse

class TransferOrchMapper {

    /**
     * Null text fields become empty strings, while clientCtrl and clientName pass through
     * unchanged. If the whole status object is null, all three status fields become empty strings.
     */
    fun fromTransferContactOrchMessageToMessage(
        transferMessage: OrchestratedTransferMessage
    ): Message {
        val status = StatusMessage(
            delivered = transferMessage.status?.delivered ?: "",
            read = transferMessage.status?.read ?: "",
            received = transferMessage.status?.received ?: ""
        )

        // The two unnamed empty-string arguments fill, by position, the two Message parameters
        // that follow userType.
        return Message(
            msgId = transferMessage.msgId ?: "",
            tenantId = transferMessage.tenantId ?: "",
            date = transferMessage.date ?: "",
            clientCtrl = transferMessage.clientCtrl,
            contactId = transferMessage.contactId ?: "",
            type = transferMessage.type ?: "",
            cpf = transferMessage.cpf ?: "",
            from = transferMessage.from ?: "",
            text = transferMessage.text ?: "",
            to = transferMessage.to ?: "",
            clientName = transferMessage.clientName,
            userType = getUserType(transferMessage.from ?: ""),
            "",
            "",
            status = status
        )
    }

    /**
     * The argument is the message's from value. A sender equal to ChatMessenger.hashId is the
     * local customer; any other sender is treated as an agent.
     */
    private fun getUserType(cpf: String) : String =
        if (cpf == ChatMessenger.hashId) { "customer" } else { "agent" }

    /**
     * Keeps input order and gives one Message per input, so an empty list yields an empty list.
     * toList hands back a read-only list rather than the mutable builder.
     */
    fun fromTransferContactOrchMessagesToMessages(
        transferMessages: List<OrchestratedTransferMessage>
    ): List<Message> =
        mutableListOf<Message>().also {
            transferMessages.forEach { message ->
                it.add(fromTransferContactOrchMessageToMessage(message))
            }
        }.toList()

    /**
     * Passing the class explicitly makes Gson serialize by the declared type.
     */
    fun toOrchTransferContactRequestJson(request: OrchestratedTransferContactRequest): String =
        Parse().toJson(
            request,
            OrchestratedTransferContactRequest::class.java
        )
    
    fun toLeaveRoomRequestJson(request: RequestLeaveRoom): String =
        Parse().toJson(request, RequestLeaveRoom::class.java)

    /**
     * Only JsonSyntaxException is turned into null, and other exceptions from Gson reach the
     * caller. Callers must therefore handle null.
     */
    fun fromOnTransferLoading(json: String): OrchestratedTransferLoading? = try {
        Parse().fromJson(json, OrchestratedTransferLoading::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }

    /**
     * Same rule as fromOnTransferLoading: malformed JSON gives null.
     */
    fun fromOnTransferContactOrch(json: String): OrchestratedTransferContact? = try {
        Parse().fromJson(json, OrchestratedTransferContact::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }

    /**
     * Same rule as fromOnTransferLoading: malformed JSON gives null.
     */
    fun fromOnTransferContactOrchRes(json: String): OrchestratedTransferContactResponse? = try {
        Parse().fromJson(json, OrchestratedTransferContactResponse::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}
