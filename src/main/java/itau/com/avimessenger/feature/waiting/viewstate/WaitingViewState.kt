/*
 * Connection states for the waiting screen; only ConnectError carries a message.
 */
package itau.com.avimessenger.feature.waiting.viewstate

internal sealed class WaitingViewState {
    object Loading: WaitingViewState()
    object Connected: WaitingViewState()
    data class ConnectError(val message: String): WaitingViewState()
}
