/*
 * Converts decoded socket responses into the Message, Options and ItemNextEndSession rows the chat
 * stores, decodes transfer and transaction payloads with the injected Gson, and turns every
 * outgoing request into JSON. Outgoing requests take the client's identity from ChatMessenger and
 * the contact from MessengerSession, falling back to ChatMessenger's contact when none is
 * selected. An options prompt is mapped in three calls that share one message id, so the message,
 * its buttons and the steps behind each button can later be matched. Changing the contact through
 * alterChangeContactIdToNewContactId affects every request built afterwards.
 */
package itau.com.avimessenger.feature.message.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.contact.model.request.RequestDeletePendingMessages
import itau.com.avimessenger.feature.feedback.model.request.RequestFeedback
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.NextOptionAvi
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.ResponseData
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.message.model.request.Canal
import itau.com.avimessenger.feature.message.model.request.Data
import itau.com.avimessenger.feature.message.model.request.RequestContactTransfer
import itau.com.avimessenger.feature.message.model.request.RequestDataTransfer
import itau.com.avimessenger.feature.message.model.request.RequestJoinContactTransfer
import itau.com.avimessenger.feature.message.model.request.RequestLeaveRoom
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.message.model.request.RequestMessages
import itau.com.avimessenger.feature.message.model.request.RequestStartSessionTransfer
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessages
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseReceived
import itau.com.avimessenger.feature.message.model.response.ResponseTransferToHuman
import itau.com.avimessenger.feature.message.model.response.ResponseTyping
import itau.com.avimessenger.feature.subject.model.request.RequestNextEndSession
import itau.com.avimessenger.feature.transaction.model.AuthTransaction
import itau.com.avimessenger.feature.transaction.model.ValidationTransaction
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import java.util.UUID

/**
 * Maps the chat events of the socket to the stored messages, options and next steps, and builds
 * the requests the chat sends, from the session.
 */
class MessageMapper(private val gson: Gson) {

    /**
     * Returns null when the response carries no messages list; otherwise one message per entry, in
     * the same order.
     */
    fun fromResponseMessagesToListMessages(response: ResponseMessages): List<Message>? =
        response.messages?.map { fromResponseMessageToMessage(it) }

    /**
     * Absent text fields become empty strings, so the stored message has no nulls there;
     * clientCtrl, clientName, nickname, status and the rest pass through unchanged.
     */
    fun fromResponseMessageToMessage(response: ResponseMessage): Message = Message(
        msgId = response.msgId.orEmpty(),
        tenantId = response.tenantId.orEmpty(),
        date = response.date.orEmpty(),
        clientCtrl = response.clientCtrl,
        contactId = response.contactId.orEmpty(),
        type = response.type.orEmpty(),
        cpf = response.cpf.orEmpty(),
        from = response.from.orEmpty(),
        text = response.text.orEmpty(),
        to = response.to.orEmpty(),
        clientName = response.clientName,
        userType = userTypeOf(response.from.orEmpty()),
        nickname = response.nickname,
        event = response.event.orEmpty(),
        status = response.status,
        inputState = response.inputState,
        npsLikeDislike = response.npsLikeDislike,
        interactionId = response.interactionId
    )

    fun fromResponseLinksAviToMessage(response: ResponseLinksAvi): Message = Message(
        msgId = response.msgId,
        tenantId = response.tenantId,
        date = response.date,
        contactId = response.contactId,
        type = response.type,
        from = response.from,
        text = response.text,
        to = response.to,
        clientName = response.clientName,
        userType = userTypeOf(response.from),
        nickname = response.nickname,
        event = response.event,
        status = response.status,
        inputState = response.inputState
    )

    /**
     * Each option is keyed by the links message's msgId, which ties the buttons to the message
     * mapped from the same response.
     */
    fun fromOnLinksAviToListOptions(response: ResponseLinksAvi): List<Options> =
        response.next.item.map { Options(optionsMsgId = response.msgId, label = it.label, next = it.next) }

    /**
     * The msgId comes from the caller, not the response; the same value must be passed to the two
     * calls below so the options and next steps line up with this message.
     */
    fun fromResponseEndSessionToMessage(response: ResponseEndSession, msgId: String): Message =
        optionsMessageOf(response, msgId)

    /**
     * Each button's NextOptionAvi carries end_session and the button's own label, so label Sim
     * gives NextOptionAvi(end_session, Sim); the label later selects the stored steps.
     */
    fun fromResponseEndSessionToListOptions(response: ResponseEndSession, msgId: String): List<Options> =
        optionsOf(response.options, msgId, END_SESSION)

    fun fromResponseEndSessionToListItemNextEndSession(response: ResponseEndSession, msgId: String): List<ItemNextEndSession> =
        nextItemsOf(response.options, msgId)

    /**
     * Does the same mapping as the end-session message, used for a transaction prompt under its
     * own id.
     */
    fun fromResponseMessageListMessageTransaction(response: ResponseEndSession, nextMsgId: String): Message =
        optionsMessageOf(response, nextMsgId)

    /** The transaction prompt's options and the next steps behind them, tied to its message id. */
    fun fromResponseList(response: ResponseEndSession, nextMsgId: String): Pair<List<Options>, List<ItemNextEndSession>> =
        optionsOf(response.options, nextMsgId, TRANSACTION) to nextItemsOf(response.options, nextMsgId)

    /**
     * A date of zero or less becomes an empty string, and any other is kept as its decimal text:
     * -1 gives empty text and 42 gives "42". Status is rebuilt as a StatusMessage with the same
     * three flags.
     */
    fun fromResponseReceivedToMessage(response: ResponseReceived): Message = Message(
        msgId = response.msgId,
        tenantId = response.tenantId,
        date = response.date.takeIf { it > 0 }?.toString().orEmpty(),
        clientCtrl = response.clientCtrl,
        contactId = response.contactId,
        type = response.type,
        from = response.from,
        text = response.text,
        to = response.to,
        clientName = response.clientName,
        userType = userTypeOf(response.from),
        nickname = response.nickname,
        event = response.event,
        status = response.status?.let { StatusMessage(delivered = it.delivered, read = it.read, received = it.received) },
        inputState = response.inputState,
        npsLikeDislike = response.npsLikeDislike,
        interactionId = response.interactionId
    )

    /** The typing row, stored under the empty message id that stop_typing deletes. */
    fun fromResponseTypingToMessage(response: ResponseTyping): Message = Message(
        msgId = "",
        tenantId = response.tenantId,
        contactId = response.contactId,
        from = response.from,
        userType = userTypeOf(response.from),
        event = response.event
    )

    /**
     * The default contact is read when the call is made, so it follows whichever contact is
     * selected at that moment.
     */
    fun fromResponseReceivedToLeaveRoom(contactId: String = currentContactId()): String =
        gson.toJson(RequestLeaveRoom(ChatMessenger.getHashId(), ChatMessenger.tenantId, contactId), RequestLeaveRoom::class.java)

    fun getDeletePendingMessagesJson(contactId: String): String =
        gson.toJson(
            RequestDeletePendingMessages(ChatMessenger.tenantId, contactId, ChatMessenger.getHashId()),
            RequestDeletePendingMessages::class.java
        )

    /** The session's contact moves to the one that init_transfer names. */
    fun alterChangeContactIdToNewContactId(json: String) {
        // A contactId is applied only when it is present and non-empty and a contact is selected;
        // otherwise the session is left as it was.
        transferOf(json).contactId?.takeIf { it.isNotEmpty() }?.let { newContactId ->
            MessengerSession.contactSelected?.contactId = newContactId
        }
    }

    /**
     * The payload is parsed twice, once for each field it supplies; a missing user type becomes
     * empty text and missing transfer info becomes an empty map.
     */
    fun fromResponseReceivedToDataTransfer(json: String): String {
        val request = RequestDataTransfer(
            contacts = false,
            hash_id = ChatMessenger.getHashId(),
            tenant_id = ChatMessenger.tenantId,
            nickname = ChatMessenger.nickName,
            user_type = transferOf(json).userType.orEmpty(),
            bkl_session = ChatMessenger.bklSession,
            e_emissor = "",
            info = Canal(),
            info_transfer = Data(transferOf(json).infoTransfer.orEmpty())
        )
        return gson.toJson(request, RequestDataTransfer::class.java)
    }

    fun fromResponseReceivedJoinedTransfer(json: String): String {
        val transfer = transferOf(json)
        // A transfer without a contactId joins the current contact instead.
        val request = RequestJoinContactTransfer(transfer.contactId ?: currentContactId(), transfer.infoTransfer.orEmpty())
        return gson.toJson(request, RequestJoinContactTransfer::class.java)
    }

    fun fromResponseReceivedContactTransfer(json: String): String {
        val transfer = transferOf(json)
        // Contact and tenant fall back independently, so a payload with only a tenant still uses
        // the current contact.
        val request = RequestStartSessionTransfer(
            transfer.contactId ?: currentContactId(),
            transfer.tenantId ?: ChatMessenger.tenantId
        )
        return gson.toJson(request, RequestStartSessionTransfer::class.java)
    }

    /** The history request of the session the transfer started, or null without a chosen contact. */
    fun fromResponseReceivedToStartSessionTransfer(): RequestMessages? =
        MessengerSession.contactSelected?.let {
            // Only whether a contact is selected matters; its fields are not read.
            RequestMessages(tenantId = ChatMessenger.tenantId, hashId = ChatMessenger.getHashId(), sessionId = ChatMessenger.bklSession)
        }

    /**
     * Malformed JSON throws JsonSyntaxException here and in the three decoders after the next one,
     * unlike the variant that returns null.
     */
    fun fromOnTransferToHuman(json: String): TransferToHuman = gson.fromJson(json, TransferToHuman::class.java)

    /**
     * Malformed JSON is caught and null is returned, so the caller must handle a missing response.
     */
    fun fromOnTransferToHumanResponse(json: String): ResponseTransferToHuman? = try {
        gson.fromJson(json, ResponseTransferToHuman::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }

    fun fromValidationTransactionJson(json: String): ValidationTransaction =
        gson.fromJson(json, ValidationTransaction::class.java)

    fun fromResquestTransactionResponseEndSession(json: String): ResponseEndSession =
        gson.fromJson(json, ResponseEndSession::class.java)

    fun fromAuthTransactionJson(json: String): AuthTransaction = gson.fromJson(json, AuthTransaction::class.java)

    /** The validated transaction with every device marked with the given status. */
    fun fromResponseDataStartTransaction(validationTransaction: ValidationTransaction, status: String): String {
        // Every validated device gets the same status through copy, which leaves the given
        // transaction's list untouched.
        val devices = validationTransaction.eTransacoes.dispValidados.map { it.copy(status = status) }
        // The rest of the transaction is copied as it is; only eTransacoes is replaced.
        val request = validationTransaction.copy(eTransacoes = ValidationTransaction.ETransacoes(devices))
        return gson.toJson(request, ValidationTransaction::class.java)
    }

    fun fromReturnJsonDefault(transaction: Map<String, String>): String = gson.toJson(transaction)

    /**
     * The anonymous TypeToken subclass keeps the Map<String, String> type at runtime, so Gson
     * decodes into that map type rather than a raw one.
     */
    fun fromResponseFinishTransaction(result: String): Map<String, String> =
        gson.fromJson(result, object : TypeToken<Map<String, String>>() {}.type)

    /**
     * The messages argument is sent as msgId and nextMessage as direction, together with the
     * client's tenant, hash id and session.
     */
    fun createRequestMessages(messages: String, nextMessage: String): String {
        val request = RequestMessages(
            tenantId = ChatMessenger.tenantId,
            msgId = messages,
            hashId = ChatMessenger.getHashId(),
            sessionId = ChatMessenger.bklSession,
            direction = nextMessage
        )
        return gson.toJson(request, RequestMessages::class.java)
    }

    /** The next step of an end-session option, sent as the client. */
    fun fromOnMessageFor(item: ItemNextEndSession): String {
        // A placeholder sender is replaced by the client's hash id; is_active is null when the
        // item has no data.
        val request = RequestNextEndSession(
            event = item.event,
            from = senderOf(item.from),
            type = item.type,
            hash_id = ChatMessenger.getHashId(),
            is_active = item.data?.isActive,
            textSend = item.text,
            data = item.data
        )
        return gson.toJson(request, RequestNextEndSession::class.java)
    }

    /** The client's answer to a transaction prompt. */
    fun fromOnMessageTransaction(actionTransaction: String): String {
        // Every call draws a new random clientCtrl, so two answers with the same text can still be
        // told apart.
        val request = RequestMessage(
            clientCtrl = UUID.randomUUID().toString(),
            textSend = actionTransaction,
            from = ChatMessenger.getHashId(),
            tenantId = ChatMessenger.tenantId,
            nickname = ChatMessenger.nickName,
            contactId = currentContactId()
        )
        return gson.toJson(request, RequestMessage::class.java)
    }

    /** The grade the client gave at the end of the journey. */
    fun fromReturnInfoNPS(): String {
        // The grade kept in the session is sent as text under nota.
        val request = RequestFeedback(
            hash_id = ChatMessenger.getHashId(),
            nota = MessengerSession.noteNps.toString(),
            contactId = currentContactId(),
            tenantId = ChatMessenger.tenantId,
            nickname = ChatMessenger.nickName
        )
        return gson.toJson(request, RequestFeedback::class.java)
    }

    /**
     * Only these fields are set; date, status and the rest keep Message's defaults.
     */
    private fun optionsMessageOf(response: ResponseEndSession, msgId: String) = Message(
        msgId = msgId,
        tenantId = response.tenantId,
        contactId = response.contactId,
        from = response.from,
        text = response.text,
        userType = userTypeOf(response.from),
        event = response.event
    )

    /**
     * Option labels also serve as the NextOptionAvi value, which is what a transaction click sends
     * back.
     */
    private fun optionsOf(options: List<ResponseOptionsEndSession>, msgId: String, typeAvi: String): List<Options> =
        options.map { Options(optionsMsgId = msgId, label = it.label, next = NextOptionAvi(typeAvi, it.label)) }

    /** One item for each step of each option's chain of next events, in order. */
    private fun nextItemsOf(options: List<ResponseOptionsEndSession>, msgId: String): List<ItemNextEndSession> =
        options.flatMap { option ->
            generateSequence(option.next) { it.next }.map { next ->
                ItemNextEndSession(
                    id = 0L,
                    msgId = msgId,
                    label = option.label,
                    event = next.event,
                    from = next.from,
                    type = next.type,
                    text = next.text,
                    data = next.data?.let { gson.fromJson(gson.toJsonTree(it), ResponseData::class.java) }
                )
            }.toList()
        }

    /**
     * Each call parses the payload afresh; nothing is cached between calls.
     */
    private fun transferOf(json: String): RequestContactTransfer = gson.fromJson(json, RequestContactTransfer::class.java)

    /**
     * Falls back to ChatMessenger's contact when no contact is selected or the selected one has no
     * id.
     */
    private fun currentContactId(): String = MessengerSession.contactSelected?.contactId ?: ChatMessenger.contactId

    /**
     * Only an exact match of the placeholder is replaced; any other sender, including null, is
     * kept.
     */
    private fun senderOf(from: String?): String? = if (from == CLIENT_PLACEHOLDER) ChatMessenger.getHashId() else from

    /**
     * A sender equal to the client's hashId is the customer; any other value, empty included,
     * counts as the agent.
     */
    private fun userTypeOf(from: String): String = if (from == ChatMessenger.hashId) Utils.USER_TYPE_CUSTOMER else Utils.USER_TYPE_AGENT

    /**
     * END_SESSION and TRANSACTION become the typeAvi of the generated options; CLIENT_PLACEHOLDER
     * is the sender text that senderOf swaps for the client's hash id.
     */
    private companion object {
        const val END_SESSION = "end_session"
        const val TRANSACTION = "transaction"
        const val CLIENT_PLACEHOLDER = "<cpf_cliente>"
    }
}
