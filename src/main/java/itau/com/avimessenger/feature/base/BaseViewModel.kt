/*
 * Base view model that is also a coroutine scope, launching on the main dispatcher by default,
 * with UI and IO constants for switching.
 */
package itau.com.avimessenger.feature.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    companion object {
        val UI: MainCoroutineDispatcher = Dispatchers.Main
        val IO: CoroutineDispatcher = Dispatchers.IO
    }

    private val viewModelJob: CompletableJob = SupervisorJob()

    override fun onCleared() {
        super.onCleared()
        // cancelChildren stops running coroutines when the view model is cleared but leaves the
        // SupervisorJob itself active.
        viewModelJob.cancelChildren()
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob
}
