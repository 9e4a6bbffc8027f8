/*
 * Turns transfer-to-human inputs into TransferViewState values published through one LiveData.
 * Each start method checks its nullable input and posts either a content state or Error.
 * startTransfer also forwards the call to ChatMessenger.transferToHumanListener before reporting
 * ConnectionSucceed.
 */
package itau.com.avimessenger.feature.transfertohuman.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.transfertohuman.viewstate.TransferViewState
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.sealeds.MessengerFlowStage

internal class TransferViewModel : BaseViewModel() {

    /**
     * Only this class writes the mutable backing field; observers get the read-only state view.
     */
    private val _state = MutableLiveData<TransferViewState>()
    val state: LiveData<TransferViewState> = _state

    fun startErrorScreen(errorMessage: String?) {
        // A null message posts nothing, so observers keep whatever state they last received.
        errorMessage?.let {
            _state.postValue(TransferViewState.Error(it))
        }
    }

    fun startLoadingScreen(transferToHuman: TransferToHuman?) {
        // A missing title or subtitle becomes an empty string, while a null transferToHuman or
        // data falls through to an Error without a message.
        transferToHuman?.data?.let {
            _state.postValue(TransferViewState.Loading(it.title.orEmpty(), it.subtitle.orEmpty()))
        } ?: _state.postValue(TransferViewState.Error())
    }

    fun startTransfer(lastSession: Session?, transferContactId: String?, transferTenantId: String?) {
        if (lastSession != null && transferContactId != null && transferTenantId != null) {
            // If no listener is registered the call is skipped, yet ConnectionSucceed is still
            // posted.
            ChatMessenger.transferToHumanListener?.onTransferToHuman(lastSession, transferContactId, transferTenantId)
            _state.postValue(TransferViewState.ConnectionSucceed)
        } else {
            _state.postValue(TransferViewState.Error())
        }
    }

    fun disconnect() {
        // Only changes the shared session stage; no view state is posted here.
        MessengerSession.stage = MessengerFlowStage.Leaving()
    }
}
