/*
 * Wraps any Flow as LiveData whose coroutine block collects the flow and emits each value, with a
 * 5000 ms timeout handed to CoroutineBlockLiveData.
 */
package crypto

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object FlowLiveDataConverter {
    @JvmStatic
    fun asLiveData(flow: Flow<*>): LiveData<Any?> {
        val context: CoroutineContext = EmptyCoroutineContext
        val timeoutInMs = 5000L
        val data = CoroutineBlockLiveData<Any?>(context, timeoutInMs, {
            flow.collect {
                emit(it)
            }
        })
        // A StateFlow already holds a current value, so it is published at once; setValue works
        // only on the main thread, and elsewhere postValue queues it.
        if (flow is StateFlow<*>) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                data.setValue(flow.value)
            } else {
                data.postValue(flow.value)
            }
        }
        return data
    }

}
