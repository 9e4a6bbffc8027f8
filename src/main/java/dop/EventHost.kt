/*
 * Each instance owns a private LiveData of ValueEvent<Int>, which accessEventSink exposes only to
 * code in the same module.
 */
package dop

import androidx.lifecycle.MutableLiveData

/** What holds the sink that [dispatchValueAfterDelay] hands its value to. */
open class EventHost {
    private val eventSink = MutableLiveData<ValueEvent<Int>>()

    companion object {
        internal fun accessEventSink(host: EventHost): MutableLiveData<ValueEvent<Int>> = host.eventSink
    }
}

/** Posts [value] from any thread. */
internal fun <T> MutableLiveData<T>.dispatch(value: T) = postValue(value)
