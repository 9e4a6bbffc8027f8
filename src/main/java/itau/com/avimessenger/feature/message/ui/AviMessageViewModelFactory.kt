/*
 * Creates AviMessageViewModel with the repository from MessageServiceLocator for whatever class is
 * requested; the unchecked cast assumes that class is the one asked for.
 */
package itau.com.avimessenger.feature.message.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import itau.com.avimessenger.feature.message.di.MessageServiceLocator

internal class AviMessageViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AviMessageViewModel(messageRepository = MessageServiceLocator.getMessageRepository()) as T
    }
}
