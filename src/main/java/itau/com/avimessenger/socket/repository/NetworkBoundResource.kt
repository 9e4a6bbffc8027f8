/*
 * Exposes a MediatorLiveData fed by the LiveData that subclasses return from loadFromDb, which the
 * constructor calls. The first emission only re-registers the source. After that, non-null values
 * are forwarded when they differ from the current value.
 */
package itau.com.avimessenger.socket.repository

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class NetworkBoundResource<ResultType, RequestType> {
    private val result = MediatorLiveData<ResultType>()

    init {
        val dbSource = loadFromDb()
        if (dbSource != null) {
            // On the first emission, re-register the source so later values are forwarded
            result.addSource(dbSource) {
                result.removeSource(dbSource)
                result.addSource(dbSource) { newData ->
                    newData?.let { setValue(it) }
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: ResultType) {
        // Compares with equals, so an equal value is not pushed to observers again.
        if (result.value != newValue) result.value = newValue
    }

    /**
     * The upcast hides the mediator's mutators from callers.
     */
    fun asLiveData() = result as LiveData<ResultType>

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>?
}
