/*
 * Builds an OrchestratedTransferViewModel for a ViewModelProvider, assembling its collaborators on
 * each create call. It makes a fresh TransferOrchMapper and takes the socket, message repository
 * and chat toggle from their service locators. The requested modelClass is not read, and the view
 * model is cast to T.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import itau.com.avimessenger.feature.message.di.MessageServiceLocator
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.orchestratedtransfer.mapper.TransferOrchMapper
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.di.AppSocketServiceLocator
import itau.com.avimessenger.toggle.ChatToggle
import itau.com.avimessenger.toggle.di.ToggleServiceLocator

class OrchestratedTransferViewModelFactory : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val mapper = TransferOrchMapper()
        // The socket is nullable and is passed to the view model as is, so the view model receives
        // null when the locator holds no socket.
        val appSocket: AppSocket? = AppSocketServiceLocator.appSocket
        val messageRepository: MessageRepository = MessageServiceLocator.getMessageRepository()
        val chatToggle: ChatToggle = ToggleServiceLocator.chatToggle
        return OrchestratedTransferViewModel(mapper, appSocket, messageRepository, chatToggle) as T
    }
}
