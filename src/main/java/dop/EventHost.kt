package dop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What holds the sink that [dispatchValueAfterDelay] hands its value to; [events] show it. */
open class EventHost {
    private val eventSink = MutableLiveData<ValueEvent<Int>>()

    fun events(): LiveData<ValueEvent<Int>> = eventSink

    companion object {
        internal fun accessEventSink(host: EventHost): MutableLiveData<ValueEvent<Int>> = host.eventSink
    }
}

/** Posts [value] from any thread. */
internal fun <T> MutableLiveData<T>.dispatch(value: T) = postValue(value)
