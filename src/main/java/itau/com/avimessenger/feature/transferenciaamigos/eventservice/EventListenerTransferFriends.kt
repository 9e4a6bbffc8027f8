/*
 * AppSocket calls these from transfer events; a joined transfer also reaches the contact listener.
 */
package itau.com.avimessenger.feature.transferenciaamigos.eventservice

/** The events of a transfer to a friend's contact. */
interface EventListenerTransferFriends {
    fun onInitTransfer(responseSocket: String)
    fun onJoinedTransfer(responseSocket: String)
    fun onJoinedContactTransfer(responseSocket: String)
    fun onStartedSessionTransfer()
}
