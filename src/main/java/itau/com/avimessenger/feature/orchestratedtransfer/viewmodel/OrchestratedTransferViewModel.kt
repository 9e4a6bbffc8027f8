/*
 * Drives an orchestrated chat transfer over the socket as a chain of callbacks. A contact payload
 * arrives through onTransferContactOrch and is stored; after a wait, the view model leaves the
 * current room and asks the socket to disconnect. The disconnect callback points the global
 * ChatMessenger contact at the destination and reconnects, and the connect callback emits the
 * transfer request and starts a timeout. The response callback either posts the success screen,
 * saves the returned messages and opens the chat after another wait, or posts the error screen.
 * The callbacks share the isSuccess and isTimedOut flags, and once the timeout fires, later
 * payloads are ignored.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.feature.message.model.request.RequestLeaveRoom
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.orchestratedtransfer.listener.OrchestratedTransferListener
import itau.com.avimessenger.feature.orchestratedtransfer.mapper.TransferOrchMapper
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferContact
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo
import itau.com.avimessenger.feature.orchestratedtransfer.model.request.OrchestratedTransferContactRequest
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.toggle.ChatToggle
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.TokenUtil
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.EventLiveData

class OrchestratedTransferViewModel(
    private val mapper: TransferOrchMapper,
    private val socket: AppSocket?,
    private val messageRepository: MessageRepository,
    private val chatToggle: ChatToggle
) : BaseViewModel(), OrchestratedTransferListener {

    companion object {
        /**
         * Response value that marks the transfer token as accepted in onTransferContactOrchRes;
         * any other value is treated as an error.
         */
        const val TOKEN_CHANNEL_VALID = "token_channel_valid"
    }

    /**
     * Set only when a response carries TOKEN_CHANNEL_VALID; decides whether the wait delay ends by
     * opening the chat or by leaving the room.
     */
    private var isSuccess = false
    /**
     * Set when the timeout timer finishes; after that, emitting and both response callbacks do
     * nothing.
     */
    private var isTimedOut = false

    private var timeoutTimer: CountDownTimer? = null

    /**
     * Filled by onTransferContactOrch; leaveRoom, updateContact and emitTransferContactOrch read
     * it and throw if it was never set.
     */
    private lateinit var transferContactOrch: OrchestratedTransferContact
    private val _openChatScreen = EventLiveData<Boolean>()
    val openChatScreen: LiveData<Boolean> = _openChatScreen
    private val _showErrorScreen = EventLiveData<Boolean>()
    val showErrorScreen: LiveData<Boolean> = _showErrorScreen
    private val _showSuccessScreen = EventLiveData<Boolean>()
    val showSuccessScreen: LiveData<Boolean> = _showSuccessScreen

    /**
     * True from createAndStartTimer until the timer finishes or stopTimeOut clears it.
     */
    fun isTimeoutRunning() = timeoutTimer != null
    fun getTransferContactOrch() = transferContactOrch

    /**
     * Registers this object for transfer callbacks as soon as it is built and clears the socket's
     * connection error listener.
     */
    init {
        socket?.setOrchestratedTransferListener(this)
        socket?.setEventListenerConnectionError(null)
    }

    /**
     * Resets both flags and unregisters from the socket so no further transfer callbacks reach
     * this view model.
     */
    public override fun onCleared() {
        super.onCleared()
        isSuccess = false
        isTimedOut = false
        socket?.setOrchestratedTransferListener(null)
    }

    /**
     * Builds the timer inside a main-thread coroutine, so its callbacks run on the main looper;
     * the length comes from the toggle and the 100 ms ticks are ignored.
     */
    fun createAndStartTimer() = CoroutineScope(Dispatchers.Main).launch {
        timeoutTimer = object : CountDownTimer(
            chatToggle.transferContactOrchTimeout,
            100
        ) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Clearing the reference first makes isTimeoutRunning false before the error
                // screen is posted.
                timeoutTimer = null
                isTimedOut = true
                showErrorScreen()
                AnalyticsUtil.trackError("Timeout:TransbordoOrquestrador")
            }
        }
        timeoutTimer?.start()
    }

    /**
     * Cancels and clears the timer in a new main-thread coroutine, so callers continue before the
     * cancel actually runs.
     */
    fun stopTimeOut() = CoroutineScope(Dispatchers.Main).launch {
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * Waits chatToggle.transferContactOrchWaitTime, then picks the next step from isSuccess: after
     * the first contact payload it is false, so the room is left and a disconnect is requested;
     * after a valid response it is true, so the chat screen is opened.
     */
    private fun createAndStartDelay() = CoroutineScope(Dispatchers.Main).launch {
        object : CountDownTimer(
            chatToggle.transferContactOrchWaitTime,
            100
        ) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (isSuccess) {
                    _openChatScreen.postValue(true)
                } else {
                    // Uses the stored contact's own ids, before onOrchTransferDisconnect replaces
                    // the global contact with the destination.
                    leaveRoom()
                    socket?.orchTransferDisconnect()
                }
            }
        }.start()
    }

    /**
     * Runs from onOrchTransferConnect and is skipped once the timeout has fired.
     */
    private fun emitTransferContactOrch() = CoroutineScope(Dispatchers.Main).launch {
        if (!isTimedOut){
            // Null when no usable token exists, and then sent as a null accessToken.
            val accessToken = fetchAndValidateAccessToken()
            val transferContactOrch = getTransferContactOrch()
            val request = createRequest(transferContactOrch, ChatMessenger.bklSession, accessToken)
            socket?.requestEmit(
                "transferContactOrch",
                mapper.toOrchTransferContactRequestJson(request)
            )
            AnalyticsUtil.trackEvent("Envio:TransbordoOrquestrador")
            // The timer starts only after the emit, so it measures the wait for
            // onTransferContactOrchRes.
            createAndStartTimer()
        }
    }

    /**
     * Builds an origin part with tenant, contact and hash ids and a destination part that also
     * carries the session id and access token; both parts share the contact's tenantId.
     */
    private fun createRequest(
        transferContact: OrchestratedTransferContact,
        sessionId: String?,
        accessToken: String?
    ) = OrchestratedTransferContactRequest(
        OrchestratedTransferInfo(
            tenantId = transferContact.tenantId,
            contactId = transferContact.originTransferInfo.contactId,
            hashId = transferContact.originTransferInfo.hashId
        ),
        OrchestratedTransferInfo(
            tenantId = transferContact.tenantId,
            contactId = transferContact.destTransferInfo.contactId,
            hashId = transferContact.destTransferInfo.hashId,
            sessionId = sessionId,
            accessToken = accessToken
        )
    )

    /**
     * Maps the token result to a string or null: Success with "abc" gives "abc", Success with null
     * or empty gives null, and Error or Disabled give null.
     */
    private fun fetchAndValidateAccessToken() =
        when (val accessToken = TokenUtil.getAccessToken()) {
            is ToggleTokenFlow.Success -> {
                if (accessToken.accessToken.isNullOrEmpty()) {
                    null
                } else {
                    accessToken.accessToken
                }
            }

            is ToggleTokenFlow.Error -> null
            is ToggleTokenFlow.Disabled -> null
        }

    private fun leaveRoom() {
        val contact = getTransferContactOrch()
        val request = RequestLeaveRoom(
            hashId = contact.hashId,
            tenantId = contact.tenantId,
            contactId = contact.contactId
        )
        val roomRequestJson = mapper.toLeaveRoomRequestJson(request)
        socket?.requestEmit("leave_room", roomRequestJson)
        MessengerSession.registerEvent("leave_room")
    }

    private fun showErrorScreen() {
        _showErrorScreen.postValue(true)
    }

    private fun showSuccessScreen() {
        _showSuccessScreen.postValue(true)
    }

    /**
     * Points the global ChatMessenger state at the destination contact and its header, so the
     * reopened chat talks to the destination.
     */
    private fun updateContact() {
        val contact = getTransferContactOrch()
        ChatMessenger.tenantId = contact.tenantId
        ChatMessenger.contactId = contact.destTransferInfo.contactId
        ChatMessenger.hashId = contact.destTransferInfo.hashId
        ChatMessenger.chatTitleString = contact.headerChat
    }

    /**
     * Any arrival stops a running timeout; a null or unparsable payload posts the error screen.
     */
    override fun onTransferContactOrch(socketTransferContactOrch: String?) {
        AnalyticsUtil.trackEvent("Inicio:TransbordoOrquestrador:Contact")
        if (timeoutTimer != null) {
            stopTimeOut()
        }
        if (!isTimedOut) {
            if (socketTransferContactOrch != null) {
                val contact = mapper.fromOnTransferContactOrch(socketTransferContactOrch)
                if (contact != null) {
                    transferContactOrch = contact
                    createAndStartDelay()
                } else {
                    showErrorScreen()
                }
            } else {
                showErrorScreen()
            }
        }
    }

    /**
     * A null payload posts the error screen; a parsed response whose response field differs from
     * TOKEN_CHANNEL_VALID is tracked as an invalid token.
     */
    override fun onTransferContactOrchRes(socketTransferContactOrchRes: String?) {
        AnalyticsUtil.trackEvent("Inicio:TransbordoOrquestrador:ContactRes")
        if (timeoutTimer != null) {
            stopTimeOut()
        }
        if (!isTimedOut) {
            if (socketTransferContactOrchRes != null) {
                val response = mapper.fromOnTransferContactOrchRes(socketTransferContactOrchRes)
                if (response != null) {
                    if (response.response == TOKEN_CHANNEL_VALID) {
                        showSuccessScreen()
                        // Set before the delay starts, so the delay's finish opens the chat
                        // instead of leaving the room again.
                        isSuccess = true
                        val messages =
                            mapper.fromTransferContactOrchMessagesToMessages(response.messages)
                        // Stores the returned messages locally before the chat screen is opened.
                        messageRepository.insertMessagesDb(messages)
                        createAndStartDelay()
                    } else {
                        AnalyticsUtil.trackError("Error:TransbordoOrquestrador:AccessTokenInvalido")
                        showErrorScreen()
                    }
                } else {
                    AnalyticsUtil.trackError("Error:TransbordoOrquestrador:AccessTokenInvalido")
                    showErrorScreen()
                }
            } else {
                showErrorScreen()
            }
        }
    }

    /**
     * Second step of the chain: update the globals, then reconnect so that onOrchTransferConnect
     * follows.
     */
    override fun onOrchTransferDisconnect() {
        updateContact()
        socket?.orchTransferConnect()
    }

    override fun onOrchTransferConnect() {
        emitTransferContactOrch()
    }

    /**
     * A connect failure ends the flow on the error screen; the message is not used.
     */
    override fun onOrchTransferConnectError(message: String) {
        showErrorScreen()
    }

}
