/*
 * Wraps one socket.io connection. The init block registers every handler once, at construction.
 * Each handler reads its listener field only when its event arrives, so the setters can swap
 * listeners at any time and the change applies from the next event. Handlers run on socket.io's
 * own event thread, so listeners must move any UI work to the main thread. Connect and
 * connect-error events also reach the orchestrated-transfer listener, after the contact or
 * connection-error listener. With a null socket every call does nothing.
 */
package itau.com.avimessenger.socket

import io.socket.client.Socket as SocketConnection
import io.socket.emitter.Emitter

import itau.com.avimessenger.feature.contact.eventservice.EventListenerContact
import itau.com.avimessenger.feature.error.eventservice.EventListenerConnectionError
import itau.com.avimessenger.feature.error.eventservice.EventListenerError
import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState
import itau.com.avimessenger.feature.feedback.eventservice.EventListenerFeedback
import itau.com.avimessenger.feature.message.eventservice.EventListenerMessage
import itau.com.avimessenger.feature.orchestratedtransfer.eventservice.EventListenerOrchestratedTransferLoading
import itau.com.avimessenger.feature.orchestratedtransfer.listener.OrchestratedTransferListener
import itau.com.avimessenger.feature.subject.eventservice.EventListenerSubject
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerAuthTransaction
import itau.com.avimessenger.feature.transaction.eventservice.EventListenerValidationTransaction
import itau.com.avimessenger.feature.transferenciaamigos.eventservice.EventListenerTransferFriends
import itau.com.avimessenger.feature.transfertohuman.eventservice.EventListenerTransferToHuman
import itau.com.avimessenger.socket.feature.valuecatcher.SocketValuesCatcher
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.util.ConstSocket

/**
 * The chat's socket: each event the server sends is read (through the socket mapper where a
 * listener takes a response object) and handed to the listener set for its kind; requests are
 * emitted as given. A listener left null drops its events.
 */
class AppSocket(
    private val socket: SocketConnection?,
    private val socketMapper: SocketMapper?,
    private val socketValuesCatcher: SocketValuesCatcher?,
) : EventService {

    /**
     * There is one listener per kind. Setting one replaces the previous listener, and null drops
     * that kind's events until a new one is set.
     */
    private var eventListenerAuthTransaction: EventListenerAuthTransaction? = null
    private var eventListenerValidationTransaction: EventListenerValidationTransaction? = null
    private var eventListenerSubject: EventListenerSubject? = null
    private var eventListenerChat: EventListenerMessage? = null
    private var eventListenerFeedback: EventListenerFeedback? = null
    private var eventListenerContact: EventListenerContact? = null
    private var eventListenerError: EventListenerError? = null
    private var eventListenerConnectionError: EventListenerConnectionError? = null
    private var eventListenerTransferToHuman: EventListenerTransferToHuman? = null
    private var eventListenerOrchestratedTransfer: EventListenerOrchestratedTransferLoading? = null
    private var eventListenerTransferFriends: EventListenerTransferFriends? = null
    private var orchestratedTransferListener: OrchestratedTransferListener? = null

    init {
        // The contact listener hears the connect before the orchestrated-transfer listener.
        on(SocketConnection.EVENT_CONNECT) {
            eventListenerContact?.onConnect()
            orchestratedTransferListener?.onOrchTransferConnect()
        }
        on(SocketConnection.EVENT_DISCONNECT) { eventListenerContact?.onDisconnect() }
        // This is registered directly instead of through on(), because on() would turn the error
        // into text and lose the Throwable type that onConnectError branches on.
        socket?.on(SocketConnection.EVENT_CONNECT_ERROR) { args -> onConnectError(args.firstOrNull()) }

        // If socketMapper is null, or maps to null, the listener receives null; it doesn't skip
        // the event.
        on(ConstSocket.JOINED) { eventListenerContact?.onJoined(socketMapper?.toResponseJoined(it)) }
        on(ConstSocket.JOINED_CONTACT) { eventListenerContact?.onJoinedContact(it) }
        on(ConstSocket.REJOINED_CONTACT) {
            eventListenerContact?.onRejoinedContact(socketMapper?.toResponseRejoinedContact(it))
        }
        // The same text goes to both the contact and transfer-friends listeners, contact first.
        on(ConstSocket.JOINED_TRANSFER) {
            eventListenerContact?.onJoinedTransfer(it)
            eventListenerTransferFriends?.onJoinedTransfer(it)
        }

        on(ConstSocket.MESSAGE) { eventListenerChat?.onMessage(socketMapper?.toResponseMessage(it)) }
        on(ConstSocket.MESSAGES) { eventListenerChat?.onMessages(socketMapper?.toResponseMessages(it)) }
        on(ConstSocket.LINKS_AVI) { eventListenerChat?.onLinksAvi(socketMapper?.toResponseLinksAvi(it)) }
        on(ConstSocket.RECEIVED) { eventListenerChat?.onReceived(socketMapper?.toResponseReceived(it)) }
        // READ and DELIVERED use the same message mapping as MESSAGE.
        on(ConstSocket.READ) { eventListenerChat?.onRead(socketMapper?.toResponseMessage(it)) }
        on(ConstSocket.DELIVERED) { eventListenerChat?.onDelivered(socketMapper?.toResponseMessage(it)) }
        on(ConstSocket.TYPING) { eventListenerChat?.onStartTyping(socketMapper?.toResponseTyping(it)) }
        on(ConstSocket.STOP_TYPING) { eventListenerChat?.onStopTyping() }
        on(ConstSocket.END_SESSION) {
            // The values are caught before the chat listener hears the event, so they are already
            // stored when it reacts. A null mapping skips the catch, but the listener still
            // receives null.
            val responseEndSession = socketMapper?.toResponseEndSession(it)
            responseEndSession?.let { response -> socketValuesCatcher?.catchEndSessionValues(response) }
            eventListenerChat?.onEndSession(responseEndSession)
        }
        // The event's argument is ignored; only its arrival is used.
        on(ConstSocket.SESSION_STARTED) { socketValuesCatcher?.catchStartSessionValues() }

        on(ConstSocket.INIT_TRANSFER) { eventListenerTransferFriends?.onInitTransfer(it) }
        on(ConstSocket.JOINED_CONTACT_TRANSFER) { eventListenerTransferFriends?.onJoinedContactTransfer(it) }
        on(ConstSocket.STARTED_SESSION_TRANSFER) { eventListenerTransferFriends?.onStartedSessionTransfer() }

        on(ConstSocket.EVENT_SUBJECTS) { eventListenerSubject?.onSubjects(it) }
        on(ConstSocket.VALIDATION_TRANSACTION) { eventListenerValidationTransaction?.onValidationTransaction(it) }
        on(ConstSocket.AUTH_TRANSACTION) { eventListenerAuthTransaction?.onAuthTransaction(it) }
        on(ConstSocket.ON_TRANSFER_TO_HUMAN) { eventListenerTransferToHuman?.onTransferToHuman(it) }
        on(ConstSocket.TRANSFER_TO_HUMAN_RESPONSE) {
            eventListenerTransferToHuman?.onTransferToHumanResponse(it)
        }
        on(ConstSocket.TRANSFER_ORCH_LOADING) { eventListenerOrchestratedTransfer?.onTransferLoading(it) }
        on(ConstSocket.ON_TRANSFER_CONTACT_ORCH) { orchestratedTransferListener?.onTransferContactOrch(it) }
        on(ConstSocket.TRANSFER_CONTACT_ORCH_RES) { orchestratedTransferListener?.onTransferContactOrchRes(it) }

        on(ConstSocket.ON_FEEDBACK_HUMAN) { eventListenerFeedback?.onFeedbackHuman() }
        on(ConstSocket.ON_INLINE_SURVEY_RETURN) { eventListenerFeedback?.onInLineSurveyReturn(it) }
        on(ConstSocket.INACTIVE_FEEDBACK) { eventListenerFeedback?.onInactiveFeedback(it) }

        // errorType reaches the listener as a string, and it is empty when the event had no
        // argument.
        on(ConstSocket.TOKEN_CHANNEL_INVALID) { eventListenerError?.onTokenInvalid(it) }
        on(ConstSocket.INVALID_SESSION) { eventListenerError?.onInvalidSession() }
    }

    /** Listens to one event and hands on its first argument as text (JSON for objects). */
    private fun on(event: String, onEvent: (String) -> Unit) {
        // A JSONObject argument becomes its JSON text, a string stays as it is, and a missing or
        // null argument becomes an empty string. Only the first argument is passed on.
        socket?.on(event, Emitter.Listener { args -> onEvent(args.firstOrNull()?.toString().orEmpty()) })
    }

    /**
     * A client-side failure comes as an exception (a timeout as one whose message is "timeout");
     * an error the server sends comes as data.
     */
    private fun onConnectError(error: Any?) {
        // Branches are checked in order. A Throwable whose message is exactly "timeout" is treated
        // as a timeout. Any other Throwable is a connection error carrying its message, or an
        // empty string if it has none. Server data such as a JSONObject goes to onSocketError as
        // text, and a null error goes there as an empty string.
        when {
            error is Throwable && error.message == "timeout" ->
                eventListenerConnectionError?.onConnectionTimeoutError(error.message.orEmpty())
            error is Throwable -> eventListenerConnectionError?.onConnectionError(error.message.orEmpty())
            else -> eventListenerConnectionError?.onSocketError(error?.toString().orEmpty())
        }
        // This is called for every kind of connect error. A Throwable with a null message falls
        // back to its toString, so the listener never receives null.
        orchestratedTransferListener?.onOrchTransferConnectError(
            (error as? Throwable)?.message ?: error?.toString().orEmpty()
        )
    }

    override fun connect() {
        // Callers set the contact and connection-error listeners before this, as WaitingViewModel
        // does, so the first result isn't missed.
        socket?.connect()
    }

    override fun disconnect() {
        socket?.disconnect()
    }

    /**
     * Closes the connection for an orchestrated transfer; its listener then moves the session to
     * the destination contact and connects again.
     */
    fun orchTransferDisconnect() {
        // The socket is closed before the listener is told. Its DISCONNECT event also reaches the
        // contact listener through the handler registered in init.
        socket?.disconnect()
        orchestratedTransferListener?.onOrchTransferDisconnect()
    }

    /** Connects again for an orchestrated transfer; its listener is told when it connects or fails. */
    fun orchTransferConnect() {
        // Unlike orchTransferDisconnect, this doesn't call the listener directly; the outcome
        // reaches it through the CONNECT handler or onConnectError.
        socket?.connect()
    }

    fun setOrchestratedTransferListener(listener: OrchestratedTransferListener?) {
        orchestratedTransferListener = listener
    }

    /** Asks the chat to leave the selected contact's room. */
    fun emitLeaveRoom() {
        // Nothing is emitted here; the chat listener does the emitting. With no chat listener set,
        // the call does nothing.
        eventListenerChat?.emitLeaveRoom()
    }

    /** Reports that joining the room timed out. */
    fun timeOutJoin() {
        // Runs on the caller's thread; the activity's onTimeOutJoin moves it to the main thread.
        eventListenerError?.onTimeOutJoin(TimeOutRetryViewState.ConnectionTimeOut)
    }

    override fun setEventListenerAuthTransaction(eventListener: EventListenerAuthTransaction?) {
        eventListenerAuthTransaction = eventListener
    }

    override fun setEventListenerValidationTransaction(eventListener: EventListenerValidationTransaction?) {
        eventListenerValidationTransaction = eventListener
    }

    override fun setEventListenerSubject(eventListener: EventListenerSubject?) {
        eventListenerSubject = eventListener
    }

    override fun setEventListenerChat(eventListener: EventListenerMessage?) {
        eventListenerChat = eventListener
    }

    override fun setEventListenerFeedback(eventListener: EventListenerFeedback?) {
        eventListenerFeedback = eventListener
    }

    override fun setEventListenerContact(eventListener: EventListenerContact?) {
        // WaitingViewModel swaps this between its wrapper and the contact repository.
        eventListenerContact = eventListener
    }

    override fun setEventListenerError(eventListener: EventListenerError?) {
        eventListenerError = eventListener
    }

    override fun setEventListenerConnectionError(eventListener: EventListenerConnectionError?) {
        eventListenerConnectionError = eventListener
    }

    override fun setEventListenerTransferToHuman(eventListener: EventListenerTransferToHuman?) {
        eventListenerTransferToHuman = eventListener
    }

    override fun setEventListenerOrchestratedTransfer(eventListener: EventListenerOrchestratedTransferLoading?) {
        eventListenerOrchestratedTransfer = eventListener
    }

    override fun setEventListenerTransferFriends(eventListenerTransferFriends: EventListenerTransferFriends?) {
        this.eventListenerTransferFriends = eventListenerTransferFriends
    }

    override fun requestEmit(nameEvent: String, request: Any) {
        // The request is handed to socket.io as it is. With a null socket nothing is sent and no
        // error is reported.
        socket?.emit(nameEvent, request)
    }
}
