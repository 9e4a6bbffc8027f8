/*
 * Keeps the waiting screen's connection state as LiveData. connect() resets the failure count,
 * posts Loading and puts wrapper listeners on the socket before connecting. Those wrappers hand
 * every event to the contact repository first and then add their own state changes. onCleared puts
 * the repository back as the socket's direct listener.
 */
package itau.com.avimessenger.feature.waiting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.contact.eventservice.EventListenerContact
import itau.com.avimessenger.feature.error.eventservice.EventListenerConnectionError
import itau.com.avimessenger.feature.waiting.viewstate.WaitingViewState
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.toggle.ChatToggle

/**
 * Connects the chat socket while the waiting screen shows. The socket's contact and connection
 * events still reach the contact repository; this view model only watches the connection, and
 * gives up after the toggle's number of failed attempts.
 */
internal class WaitingViewModel(
    private val appSocket: AppSocket?,
    private val chatToggle: ChatToggle
) : BaseViewModel() {

    /**
     * Written with value from connect() on the main thread, and with postValue from socket
     * callbacks, which arrive on another thread.
     */
    private val _state = MutableLiveData<WaitingViewState>()
    val state: LiveData<WaitingViewState> = _state

    /**
     * Counts failures since the last connect(). Resetting it there lets a retry after ConnectError
     * start with a full allowance.
     */
    private var failedAttempts = 0

    private val contactRepository = ContactServiceLocator.contactRepository

    /**
     * Interface delegation sends every EventListenerContact method to the repository unchanged.
     * Only onConnect is overridden: it tells the repository first and then posts Connected.
     */
    private val contactListener = object : EventListenerContact by contactRepository {
        override fun onConnect() {
            contactRepository.onConnect()
            _state.postValue(WaitingViewState.Connected)
        }
    }

    /**
     * All three failure kinds go to the repository first and then count the same toward the limit.
     */
    private val connectionErrorListener = object : EventListenerConnectionError by contactRepository {
        override fun onConnectionError(message: String) {
            contactRepository.onConnectionError(message)
            onFailedAttempt(message)
        }

        override fun onConnectionTimeoutError(message: String) {
            contactRepository.onConnectionTimeoutError(message)
            onFailedAttempt(message)
        }

        override fun onSocketError(message: String) {
            contactRepository.onSocketError(message)
            onFailedAttempt(message)
        }
    }

    fun connect() {
        failedAttempts = 0
        // Set before the listeners and connect(), so isLoading is already true when the first
        // event arrives.
        _state.value = WaitingViewState.Loading
        appSocket?.setEventListenerContact(contactListener)
        appSocket?.setEventListenerConnectionError(connectionErrorListener)
        // The listeners are installed before connect() so the first CONNECT or error event isn't
        // missed.
        appSocket?.connect()
    }

    /**
     * True from connect() until Connected or ConnectError is posted. Failures below the limit
     * leave it true.
     */
    fun isLoading(): Boolean = _state.value == WaitingViewState.Loading

    private fun onFailedAttempt(message: String) {
        // With connectionRetryAttempts = 3, the first two failures are only counted and the third
        // disconnects and posts ConnectError. A limit of 0 or 1 gives up on the first failure. Any
        // failure after giving up passes the check again and repeats the disconnect and post.
        failedAttempts++
        if (failedAttempts >= chatToggle.connectionRetryAttempts) {
            appSocket?.disconnect()
            _state.postValue(WaitingViewState.ConnectError(message))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this reset the socket would keep calling this cleared view model's wrappers, and
        // its state would still be posted with no screen watching.
        appSocket?.setEventListenerContact(contactRepository)
        appSocket?.setEventListenerConnectionError(contactRepository)
    }
}
