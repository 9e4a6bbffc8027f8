/*
 * Closed set of transfer screen states; Error's message defaults to null, and Loading carries the
 * texts to display.
 */
package itau.com.avimessenger.feature.transfertohuman.viewstate

sealed class TransferViewState {
    data class Error(val message: String? = null): TransferViewState()
    object ConnectionSucceed: TransferViewState()
    object Close: TransferViewState()
    data class Loading(val title: String, val subtitle: String): TransferViewState()
}
