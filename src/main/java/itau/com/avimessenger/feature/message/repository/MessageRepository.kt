/*
 * Handles the chat socket's incoming events, converts their payloads through MessageMapper into
 * Message, Options and ItemNextEndSession records, and stores them with MessengerDbWrapper; it
 * also sends outgoing socket events for leaving rooms, transfers, transactions and NPS.
 * Construction registers the instance with the AppSocket for five listener interfaces, so all
 * those callbacks arrive here. State is shared through the MessengerSession and ChatMessenger
 * globals (historic flag, flow stage, selected contact, registered events, listeners) and through
 * LiveData and LiveEvent fields that the UI observes. When a mapper throws
 * IllegalArgumentException, most callbacks catch it and post IllegalArgumentErrorEvent instead of
 * crashing. The friend-transfer callbacks each emit one step: leave_room and join_transfer, then
 * join_contact_transfer, then start_session_transfer, then messages.
 */
package itau.com.avimessenger.feature.message.repository

import android.util.Log
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import dop.CipherState
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import dop.extraCallbackWithResult
import dop.onNavigationEvent
import androidx.lifecycle.MutableLiveData
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent
import itau.com.avimessenger.feature.message.eventservice.EventListenerMessage
import itau.com.avimessenger.feature.message.mapper.MessageMapper
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessages
import itau.com.avimessenger.feature.message.model.response.ResponseReceived
import itau.com.avimessenger.feature.message.model.response.ResponseTyping
import itau.com.avimessenger.feature.message.repository.event.MessageRepositoryEvent
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerAuthTransaction
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerValidationTransaction
import itau.com.avimessenger.feature.transaction.model.ValidationTransaction
import itau.com.avimessenger.feature.transferenciaamigos.eventservice.EventListenerTransferFriends
import itau.com.avimessenger.feature.transfertohuman.eventservice.EventListenerTransferToHuman
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.util.LiveEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportEvents
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportUtils
import itau.com.avimessenger.util.sealeds.MessengerFlowStage
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appSocket is nullable and every emit and registration uses a safe call, so with a null socket
 * outgoing events are silently skipped while database writes still happen.
 */
class MessageRepository(
    private val appSocket: AppSocket?,
    private val messageMapper: MessageMapper,
    private val messengerDbWrapper: MessengerDbWrapper) :
    EventListenerMessage,
    EventListenerTransferFriends,
    EventListenerTransferToHuman,
    EventListenerValidationTransaction,
    EventListenerAuthTransaction {

    private val newMessage = MutableLiveData<Boolean>()
    val newSendMessage: LiveData<Boolean> = newMessage

    /**
     * Set to true when a friend transfer starts, false once the transfer's messages request is
     * sent, and null by removeObservableLoadingTransfer; postValue lets socket callback threads
     * set it, not only the main thread.
     */
    private val openLoadingTransFriends = MutableLiveData<Boolean>()
    val viewOpenLoadingTransFriends: LiveData<Boolean> = openLoadingTransFriends

    /**
     * One-shot events for the UI: MessageReceivedByServer after a received acknowledgement and
     * IllegalArgumentErrorEvent when mapping fails.
     */
    val messageRepositoryEvent = LiveEvent<MessageRepositoryEvent>()

    /**
     * Last TransferToHuman parsed in onTransferToHuman; executeTransferToHumanNext passes this
     * root object to the loading listener for every transferToHuman step in the chain, not the
     * nested step itself.
     */
    private var mTransferToHuman: TransferToHuman? = null

    init {
        // All five registrations target this same instance, so a second repository built on the
        // same socket would receive these callbacks in place of the first wherever the socket
        // keeps a single listener per setter.
        appSocket?.setEventListenerChat(this)
        appSocket?.setEventListenerTransferFriends(this)
        appSocket?.setEventListenerTransferToHuman(this)
        appSocket?.setEventListenerValidationTransaction(this)
        appSocket?.setEventListenerAuthTransaction(this)
    }

    fun removeObservableLoadingTransfer() {
        // Observers of viewOpenLoadingTransFriends must accept null as well as true and false.
        openLoadingTransFriends.postValue(null)
    }

    override fun onMessages(responseMessages: ResponseMessages?) {

        Log.d(this.javaClass.name, "messages $responseMessages")

        try {

            if (responseMessages != null) {
                // The historic flag is set before the insert, so anything reacting to the new rows
                // already sees whether this batch was history.
                isOnMessagesHistoric(responseMessages)
                messageMapper.fromResponseMessagesToListMessages(responseMessages)?.let {
                    insertMessagesDb(it)
                }
            }

            // Runs even when the response is null or the mapper returns null; it is skipped only
            // if the mapper throws IllegalArgumentException.
            emitDeletePendingMessages()

        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    fun isOnMessagesHistoric(response: ResponseMessages,) {
        // Example: direction "before" sets historic to true; any other value, including null, sets
        // it to false.
        MessengerSession.historic = response.direction == "before"
    }

    override fun onMessage(responseMessage: ResponseMessage?) {

        Log.d(this.javaClass.name, "message $responseMessage")

        if (responseMessage == null)
            return

        try {
            // A single pushed message is always live, so historic is reset no matter what the last
            // batch was.
            MessengerSession.historic = false
            val newMessage = messageMapper.fromResponseMessageToMessage(responseMessage)
            // The stop-typing deletion runs before the new message is stored, so the deletion is
            // done first and the insert comes after.
            onStopTyping()
            insertMessageDb(newMessage)

        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onLinksAvi(responseLinksAvi: ResponseLinksAvi?) {

        Log.d(this.javaClass.name, "links_avi $responseLinksAvi")

        if(responseLinksAvi == null) {
            return
        }

        try {
            // The message and its options go into one insertMessage call, and this overload skips
            // the type filter of the single-argument insertMessageDb.
            insertMessageDb(
                message = messageMapper.fromResponseLinksAviToMessage(responseLinksAvi),
                options = messageMapper.fromOnLinksAviToListOptions(responseLinksAvi)
            )
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onEndSession(responseEndSession: ResponseEndSession?) {

        Log.d(this.javaClass.name, "end_session $responseEndSession")

        if (responseEndSession == null)
            return

        try {
            // One generated id is passed to all three mapper calls, so the message, its options
            // and its next-step items share a msgId that getItemNext later uses for lookup; the
            // UUID is built from nanoTime and a time-seeded random long and is rendered in the
            // usual 8-4-4-4-12 hex form.
            val nextMsgId = UUID(System.nanoTime(), Random(System.currentTimeMillis()).nextLong()).toString()
            insertMessageDb(
                message = messageMapper.fromResponseEndSessionToMessage(
                    response = responseEndSession,
                    msgId = nextMsgId
                ),
                options = messageMapper.fromResponseEndSessionToListOptions(
                    response = responseEndSession,
                    msgId = nextMsgId
                )
            )
            // The next-step items are written after the message, in a separate call.
            insertItemNextEndSession(
                list = messageMapper.fromResponseEndSessionToListItemNextEndSession(
                    response = responseEndSession,
                    msgId = nextMsgId
                )
            )

        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onReceived(responseReceived: ResponseReceived?) {

        Log.d(this.javaClass.name, "received $responseReceived")

        try {

            if (responseReceived == null) {
                // A null payload still counts as an acknowledgement for the UI.
                messageRepositoryEvent.postValue(MessageRepositoryEvent.MessageReceivedByServer)
                return
            }

            val receivedMessage = messageMapper.fromResponseReceivedToMessage(responseReceived)
            if (receivedMessage.clientCtrl != "") {
                // The comparison values come from decodeString; intern() does not change the
                // result because Kotlin's != compares with equals, not identity.
                if (receivedMessage.from != decodeString(
                        intArrayOf(-915961798, -578285429),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                    ).intern() &&
                    receivedMessage.type != decodeString(
                        intArrayOf(2063059397, 2068200809, 1755050701, 272811694),
                        (ViewConfiguration.getTapTimeout() shr 16) + 8
                    ).intern()
                ) {
                    // Only messages with a non-empty clientCtrl whose from and type both differ
                    // from the decoded values update an existing row; all others fall through to
                    // the insert path below.
                    updateMessage(receivedMessage)
                    messageRepositoryEvent.postValue(MessageRepositoryEvent.MessageReceivedByServer)
                    return
                }
            }

            // An empty msgId means nothing is stored, but the acknowledgement is still posted
            // below.
            if (receivedMessage.msgId != "") {
                insertMessageDb(receivedMessage)
            }
            messageRepositoryEvent.postValue(MessageRepositoryEvent.MessageReceivedByServer)

        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onRead(responseMessage: ResponseMessage?) {

        Log.d(this.javaClass.name, "read $responseMessage")

        if (responseMessage == null)
            return

        // Both msgId and status must be non-null, and updateReadStatus also needs status.read, so
        // a partial payload changes nothing.
        responseMessage.msgId?.let { messageId ->
            responseMessage.status?.let { status ->
                updateReadStatus(messageId, status)
            }
        }
    }

    override fun onDelivered(responseMessage: ResponseMessage?) {

        Log.d(this.javaClass.name, "delivered $responseMessage")

        if (responseMessage == null)
            return

        // Same rule as onRead, using status.delivered.
        responseMessage.msgId?.let { messageId ->
            responseMessage.status?.let { status ->
                updateDeliveredStatus(messageId, status)
            }
        }
    }

    override fun onStartTyping(responseTyping: ResponseTyping?) {

        Log.d(this.javaClass.name, "start_typing")

        responseTyping?.let {
            // The typing indicator is stored as a message through the filtered single-argument
            // insert.
            insertMessageDb(messageMapper.fromResponseTypingToMessage(it))
        }
    }

    override fun onStopTyping() {
        Log.d(this.javaClass.name, "stop_typing")

        deleteMessage()
    }

    override fun destroyMessagesHistory() {
        // Removes every stored message row.
        messengerDbWrapper.deleteAllMessage()
    }

    override fun emitLeaveRoom() {
        try {

            // With no selected contact nothing is emitted and the stage is not changed.
            MessengerSession.contactSelected?.let { contactSelected ->
                val json = messageMapper.fromResponseReceivedToLeaveRoom(contactSelected.contactId)
                // The emit comes first, then the event is registered and the stage moves to
                // Leaving, matching the other leave_room paths in this class.
                appSocket?.requestEmit("leave_room", json)
                MessengerSession.registerEvent("leave_room")
                MessengerSession.stage = MessengerFlowStage.Leaving()
            }
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    /**
     * The database returns LiveData, so callers observe later changes for this contact without
     * querying again.
     */
    fun loadMessagesOptions(contactId: String): LiveData<List<MessageOptions>> = messengerDbWrapper.getListMessageOptions(contactId)

    fun onMessageFor(event: String, message: String) {
        appSocket?.requestEmit(event, message)
    }

    fun emitLikeDislikeEvent(likeDislikeEvent: LikeDislikeEvent) {
        val gson = GsonBuilder().create()
        // The event and its runtime class go to extraCallbackWithResult on a default Gson, and its
        // result is sent as sendNpsIAGenerativa.
        appSocket?.requestEmit(
            "sendNpsIAGenerativa",
            gson.extraCallbackWithResult(likeDislikeEvent, likeDislikeEvent.javaClass)
        )
    }

    fun insertMessageDb(message: Message) {
        // Messages whose type equals the decoded value are dropped here; the list insert and the
        // two-argument overload do not apply this check.
        if(message.type == decodeString(
                intArrayOf(2063059397, 2068200809, 1755050701, 272811694),
                8 - KeyEvent.normalizeMetaState(0)
            ).intern()) {
            return
        }
        messengerDbWrapper.insertMessage(message = message, options = emptyList())
    }

    /**
     * Bulk insert with no type filter and no options.
     */
    fun insertMessagesDb(messages: List<Message>) {
        messengerDbWrapper.insertListMessage(messages = messages)
    }

    fun insertMessageDb(message: Message, options: List<Options>) {
        messengerDbWrapper.insertMessage(
            message = message,
            options = options
        )
    }

    fun deleteAllMessageOptions() {
        messengerDbWrapper.deleteAllOptions()
    }

    /**
     * Despite the name, this removes only the single message with the given id.
     */
    fun deleteAllMessage(msgId: String) {
        messengerDbWrapper.deleteMessageById(msgId)
    }

    fun deleteAllItemNextEndSession() {
        messengerDbWrapper.deleteNextEndSession()
    }

    private fun deleteMessage() {
        messengerDbWrapper.deleteMessageById(
            messageId = ""
        )
    }

    private fun updateMessage(receivedMessage: Message) {
        messengerDbWrapper.updateMessage(
            message = receivedMessage
        )
    }

    private fun updateReadStatus(msgId: String, status: StatusMessage) {

        // The elvis return exits this method before the database call when status.read is null.
        messengerDbWrapper.updateMessageReadStatus(
            msgId = msgId,
            msgStatus = status.read ?: return
        )
    }

    private fun updateDeliveredStatus(msgId: String, status: StatusMessage) {

        // Same early exit when status.delivered is null.
        messengerDbWrapper.updateMessageDeliveredStatus(
            msgId = msgId,
            msgStatus = status.delivered ?: return
        )
    }

    private fun insertItemNextEndSession(list: List<ItemNextEndSession>) {
        messengerDbWrapper.insertNextEndSession(
            items = list
        )
    }

    suspend fun getItemNext(msgId: String, label: String): List<ItemNextEndSession> {
        // The query runs on the IO dispatcher, and a null result becomes an empty list so callers
        // never get null.
        return withContext(Dispatchers.IO) {

            return@withContext messengerDbWrapper.getNextEndSession(msgId, label).orEmpty()
        }
    }

    private fun emitDeletePendingMessages() {
        // Only sent when a manager id is set and a contact is selected; the Crashlytics report is
        // recorded after the emit.
        if (ChatMessenger.managerId.isNotEmpty()) {
            MessengerSession.contactSelected?.let { contactSelected ->
                onMessageFor(
                    "delete_pending_messages",
                    messageMapper.getDeletePendingMessagesJson(contactSelected.contactId)
                )
                CrashlyticsReportUtils.reportCrashlyticsEvent(
                    CrashlyticsReportEvents.getDeletePendingMessagesEventCrashlytics()
                )
            }
        }
    }

    private fun getLastSession(): Session {
        // With no selected contact the session carries an empty contactId rather than null.
        val idContactSelected = MessengerSession.contactSelected?.contactId ?: ""
        return Session(
            sessionId = ChatMessenger.bklSession,
            tenantId = ChatMessenger.tenantId,
            contactId = idContactSelected,
            hashId = ChatMessenger.hashId
        )
    }

    override fun onInitTransfer(responseSocket: String) {

        Log.d(this.javaClass.name, "init_transfer $responseSocket")

        // Loading is shown before any parsing, so if the mapper throws, nothing here sets it back
        // to false.
        openLoadingTransFriends.postValue(true)

        try {
            // The leave_room JSON is built before alterChangeContactIdToNewContactId runs, and the
            // join_transfer data after it.
            val json = messageMapper.fromResponseReceivedToLeaveRoom()
            messageMapper.alterChangeContactIdToNewContactId(responseSocket)
            appSocket?.requestEmit("leave_room", json)
            MessengerSession.registerEvent("leave_room")
            MessengerSession.stage = MessengerFlowStage.Leaving()

            val data = messageMapper.fromResponseReceivedToDataTransfer(responseSocket)
            appSocket?.requestEmit("join_transfer", data)
            MessengerSession.registerEvent("join_transfer")
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onJoinedTransfer(responseSocket: String) {
        try {
            // Emits join_contact_transfer built from this reply.
            val json = messageMapper.fromResponseReceivedJoinedTransfer(responseSocket)
            appSocket?.requestEmit("join_contact_transfer", json)
            MessengerSession.registerEvent("joined_contact_transfer")
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onJoinedContactTransfer(responseSocket: String) {
        try {
            // Emits start_session_transfer built from this reply.
            val json = messageMapper.fromResponseReceivedContactTransfer(responseSocket)
            appSocket?.requestEmit("start_session_transfer", json)
            MessengerSession.registerEvent("start_session_transfer")
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    override fun onStartedSessionTransfer() {
        val gsonBuilder = GsonBuilder()
        // serializeNulls keeps null fields in the JSON instead of dropping them.
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()
        val json = messageMapper.fromResponseReceivedToStartSessionTransfer()
        // When the mapper returns null, the JSON null value is passed to onNavigationEvent and its
        // result is sent instead.
        appSocket?.requestEmit("messages", json?.let { gson.extraCallbackWithResult(it, it.javaClass) } ?: gson.onNavigationEvent(
            JsonNull.INSTANCE
        ))
        // Loading ends right after the messages request is sent, not when the messages arrive.
        openLoadingTransFriends.postValue(false)
    }

    override fun onTransferToHuman(socketTransferToHuman: String?) {

        Log.d(this.javaClass.name, "onTransferToHuman $socketTransferToHuman")

        try {

            // The session snapshot is taken before the null check, so it reflects the state at the
            // moment the event arrived.
            val lastSessionTransferToHuman = getLastSession()
            if (socketTransferToHuman == null) return
            val transferToHuman = messageMapper.fromOnTransferToHuman(socketTransferToHuman)

            // Stored before the chain runs, because transferToHuman steps read this field rather
            // than the parameter.
            mTransferToHuman = transferToHuman

            executeTransferToHumanNext(transferToHuman = transferToHuman, lastSession = lastSessionTransferToHuman)
        } catch (e: IllegalArgumentException) {
            messageRepositoryEvent.postValue(MessageRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    private fun executeTransferToHumanNext(
        transferToHuman: TransferToHuman?,
        lastSession: Session
    ) {
        // Walks the chain recursively through next; the recursion depth equals the chain length,
        // and events other than the two below are ignored while their next is still followed.
        Log.d(this.javaClass.name, "EVENT - ${transferToHuman?.next}")

        transferToHuman?.let { _transferToHuman ->

            when (_transferToHuman.event) {
                "disconnect" -> {

                    Log.d(this.javaClass.name, "disconnect $_transferToHuman")

                    // Example chain disconnect then transferToHuman: this branch emits leave_room,
                    // then the recursion at the end reaches the transferToHuman step and calls the
                    // loading listener.
                    val json = messageMapper.fromResponseReceivedToLeaveRoom()
                    appSocket?.requestEmit("leave_room", json)
                    MessengerSession.registerEvent("leave_room")
                    MessengerSession.stage = MessengerFlowStage.Leaving()
                }
                "transferToHuman" -> {

                    Log.d(this.javaClass.name, "transferToHuman $_transferToHuman")

                    MessengerSession.registerEvent("transferToHuman")
                    // The contactId and tenantId come from the current step, while the
                    // TransferToHuman passed is the stored root.
                    mTransferToHuman?.let {
                        startTransferToHumanLoading(
                            transferToHuman = it,
                            transferContactId = _transferToHuman.contactId,
                            transferTenantId = _transferToHuman.tenantId,
                            lastSession = lastSession
                        )
                    }
                }
            }

            if (_transferToHuman.next != null) {
                executeTransferToHumanNext(_transferToHuman.next, lastSession)
            }
        }
    }

    private fun startTransferToHumanLoading(
        transferToHuman: TransferToHuman,
        transferContactId: String?,
        transferTenantId: String?,
        lastSession: Session
    ) {

        // If either id is missing, the listener gets an error with a null message instead of a
        // loading call.
        if (transferContactId == null || transferTenantId == null) {
            ChatMessenger.transferToHumanLoadingListener?.onTransferToHumanError(errorMessage = null)
        } else {
            ChatMessenger.transferToHumanLoadingListener?.onTransferToHumanLoading(
                success = transferToHuman,
                transferContactId = transferContactId,
                transferTenantId = transferTenantId,
                lastSession = lastSession
            )
        }
    }

    override fun onTransferToHumanResponse(socketTransferToHumanResponse: String?) {

        Log.d(this.javaClass.name, "transferToHumanResponse $socketTransferToHumanResponse")

        socketTransferToHumanResponse?.let {
            // Only error responses are forwarded, with their alertMessage; a successful response
            // does nothing here.
            messageMapper.fromOnTransferToHumanResponse(socketTransferToHumanResponse)?.let { response ->
                if (response.error) {
                    ChatMessenger.transferToHumanLoadingListener?.onTransferToHumanError(errorMessage = response.alertMessage)
                }
            }
        }
    }



    override fun onValidationTransaction(responseSocket: String) {
        // The validation is stored in the session before the transaction message is built, so it
        // is available to anything the insert triggers.
        MessengerSession.startValidationTransaction =
            messageMapper.fromValidationTransactionJson(responseSocket)

        onStartTransaction(messageMapper.fromResquestTransactionResponseEndSession(responseSocket))
    }

    override fun onAuthTransaction(responseSocket: String) {
        val transaction = messageMapper.fromAuthTransactionJson(responseSocket)
        ChatMessenger.transactionListener?.onAuthTransaction(transaction)
    }

    private fun onStartTransaction(responseEndSession: ResponseEndSession) {
        // As in onEndSession, one generated id links the message, its options and its next-step
        // items.
        val nextMsgId = UUID(System.nanoTime(), Random(System.currentTimeMillis()).nextLong()).toString()
        val message = messageMapper.fromResponseMessageListMessageTransaction(
            response = responseEndSession,
            nextMsgId = nextMsgId
        )

        // The mapper returns the options and the next-step items as a pair built with the same id.
        val (listOptions, listNextEndSession) = messageMapper.fromResponseList(
            response = responseEndSession,
            nextMsgId = nextMsgId
        )

        // The last stored message is read on the calling thread, not on a background dispatcher.
        val lastMessage = messengerDbWrapper.getLastMessage()
        lastMessage?.let {
            // Whatever the last message is, the new transaction message is inserted exactly once;
            // the only extra step is deleting the last message when it is an options event with
            // the exact confirmation text below.
            if (it.event != "options") {
                insertMessageDb(
                    message = message,
                    options = listOptions
                )

                insertItemNextEndSession(
                    list = listNextEndSession
                )
                return
            } else if((it.text != "Eu continuo te ajudando por aqui, mas antes preciso de uma confirma\u00e7\u00e3o. Vamos l\u00e1?")) {
                insertMessageDb(
                    message = message,
                    options = listOptions
                )

                insertItemNextEndSession(
                    list = listNextEndSession
                )
                return
            } else {
                // A matching earlier confirmation prompt is removed, so the new one below takes
                // its place rather than stacking.
                messengerDbWrapper.deleteMessageById(it.msgId)
            }
        }

        // Also reached when there is no last message at all.
        insertMessageDb(
            message = message,
            options = listOptions
        )

        insertItemNextEndSession(
            list = listNextEndSession
        )
    }



    fun onActionTransaction(
        validationTransaction: ValidationTransaction,
        event: String,
        messageStatus: String) {
        // The caller chooses the event name; the payload is the validation plus the given status.
        val message = messageMapper.fromResponseDataStartTransaction(
            validationTransaction = validationTransaction,
            status = messageStatus,
        )
        appSocket?.requestEmit(
            nameEvent = event,
            request = message
        )
    }

    fun sendEventOnFinishTransaction(transaction: Map<String, String>) {
        // The finished transaction map is converted to JSON by the mapper and sent as
        // start_transacao.
        appSocket?.requestEmit(
            nameEvent = "start_transacao",
            request = messageMapper.fromReturnJsonDefault(transaction)
        )
    }

    suspend fun onChatReconnected() {
        // Requests messages with empty messages and nextMessage values, building and sending the
        // request on the IO dispatcher.
        withContext(Dispatchers.IO) {
            appSocket?.requestEmit(
                nameEvent = "messages",
                request = messageMapper.createRequestMessages(
                    messages = "",
                    nextMessage = ""
                )
            )
        }
    }

    fun getObjectFinishTransaction(result: String): Map<String, String> {
        // This and the two methods below only delegate to the mapper and touch neither the socket
        // nor the database.
        return messageMapper.fromResponseFinishTransaction(result)
    }

    fun getOnMessageFor(item: ItemNextEndSession): String {
        return messageMapper.fromOnMessageFor(item)
    }

    fun getOnMessageForTransaction(actionTransaction: String): String {
        return messageMapper.fromOnMessageTransaction(actionTransaction)
    }

    fun sendEventNPSEndJourney() {
        // The NPS payload is built by the mapper without arguments and sent as nps_sent.
        val infoNps = messageMapper.fromReturnInfoNPS()
        appSocket?.requestEmit(
            nameEvent = "nps_sent",
            request = infoNps
        )
    }

    // Deciphers pairs of 32-bit blocks with the key table and keeps the first `length` chars.
    private fun decodeString(anchorView: IntArray, length : Int) : String {

        // CipherState's index, left and right are shared fields, so the lock keeps concurrent
        // calls from mixing their values.
        synchronized(CipherState.tableLock) {
            // Four 16-bit chars hold one 64-bit block, two chars per 32-bit half.
            val _arrayOfString = CharArray(4)
            // Two output chars per input int; for example, 4 ints give 8 chars.
            val str = CharArray(anchorView.size shl 1)
            // Works on a copy, so the companion table stays as declared whatever keySchedule does
            // to its argument.
            val skeys = keyTable.clone()

            CipherState.index = 0
            // The index advances by 2 and reads index+1, so the input must hold an even number of
            // ints.
            while(CipherState.index < anchorView.size) {
                // Splitting an int into high and low 16-bit chars and joining them again gives
                // back the same int, so left and right end up equal to the two input ints.
                _arrayOfString[0] = (anchorView[CipherState.index] shr 16).toChar()
                _arrayOfString[1] = anchorView[CipherState.index].toChar()
                _arrayOfString[2] = (anchorView[CipherState.index+1] shr 16).toChar()
                _arrayOfString[3] = anchorView[CipherState.index+1].toChar()
                CipherState.left = (_arrayOfString[0].code shl 16) + _arrayOfString[1].code
                CipherState.right = (_arrayOfString[2].code shl 16) + _arrayOfString[3].code
                // keySchedule acts on the copy before each block and again after it.
                CipherState.keySchedule(skeys)
                var i = 0
                // Sixteen rounds: left is XORed with key entry i, right with mix of the new left,
                // then the halves swap.
                while (i < 16) {
                    CipherState.left  = CipherState.left  xor skeys[i]
                    CipherState.right = CipherState.mix(CipherState.left)  xor CipherState.right
                    val temp = CipherState.left
                    CipherState.left  = CipherState.right
                    CipherState.right = temp
                    i++
                }

                // Undoes the swap done by the last round before the final key entries are applied.
                var temp = CipherState.left
                CipherState.left  = CipherState.right
                CipherState.right = temp

                // Entries 16 and 17 of the copy are used only here, after the rounds.
                CipherState.right = CipherState.right xor skeys[16]
                CipherState.left  = CipherState.left  xor skeys[17]

                // ushr fills with zeros, so a negative half still yields its exact high 16 bits.
                _arrayOfString[0] = (CipherState.left  ushr 16).toChar()
                _arrayOfString[1] = CipherState.left.toChar()
                _arrayOfString[2] = (CipherState.right  ushr 16).toChar()
                _arrayOfString[3] = CipherState.right.toChar()
                CipherState.keySchedule(skeys)
                // Each block fills four consecutive chars starting at index*2; for example, index
                // 2 writes positions 4 to 7.
                str[CipherState.index shl 1]       = _arrayOfString[0]
                str[(CipherState.index shl 1) + 1] = _arrayOfString[1]
                str[(CipherState.index shl 1) + 2] = _arrayOfString[2]
                str[(CipherState.index shl 1) + 3] = _arrayOfString[3]

                CipherState.index += 2
            }

            // length must not exceed twice the input size, or the String constructor throws; for
            // example, 2 ints give 4 chars and length 3 keeps the first 3.
            return String(str,0,length)
        }
    }

    companion object {

        /**
         * Eighteen entries: indices 0 to 15 feed the rounds and 16 and 17 the final XOR in
         * decodeString.
         */
        private val keyTable = intArrayOf(
            -1594224600, -1848994891, -1308196701,
            -544052384, -2045640181, -1129371533,
            2039177597, 1531649674, 1078041938,
            1810583997, 966375755, -1526946515,
            2143850428, -463042896, -1069319814,
            -493051501, 1323148946, -1357019753
        )
    }
}
