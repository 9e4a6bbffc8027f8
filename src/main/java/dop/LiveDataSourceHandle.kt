/*
 * Removes a LiveData source from a MediatorLiveData at most once, on the main thread. dispose
 * starts the removal without waiting for it, while updateSourceAsync suspends until it has run.
 * After the first removal, the disposed flag turns later calls into no-ops.
 */
package dop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class LiveDataSourceHandle public constructor(
    private val source: LiveData<*>,
    private val mediator: MediatorLiveData<*>
) : DisposableHandle {

    private var disposed: Boolean = false

    // removeSource() is always run on the main thread
    override fun dispose() {
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // posts it otherwise.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            updateSource()
        }
    }

    private fun updateSource() {
        // Both paths reach here only on the main thread, so the flag is read and set without
        // locking.
        if (disposed) {
            return
        }

        mediator.removeSource(source)
        disposed = true
    }

    public suspend fun updateSourceAsync() {
        withContext(Dispatchers.Main.immediate) {
            updateSource()
        }
    }
}
