/*
 * Builds a TransferViewModel for any requested modelClass and returns it through an unchecked cast
 * to T.
 */
package itau.com.avimessenger.feature.transfertohuman.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransferViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TransferViewModel() as T
    }
}
