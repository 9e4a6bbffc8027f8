/*
 * Builds the WaitingViewModel for a ViewModelProvider, handing it the socket and chat toggle held
 * by their service locators.
 */
package itau.com.avimessenger.feature.waiting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import itau.com.avimessenger.socket.di.AppSocketServiceLocator
import itau.com.avimessenger.toggle.di.ToggleServiceLocator

internal class WaitingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: whatever modelClass is requested, a WaitingViewModel is returned.
        @Suppress("UNCHECKED_CAST")
        return WaitingViewModel(
            appSocket = AppSocketServiceLocator.appSocket,
            chatToggle = ToggleServiceLocator.chatToggle
        ) as T
    }
}
