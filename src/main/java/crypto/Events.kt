/*
 * Posts one-time events and valueless signals to LiveData.
 */
package crypto

import androidx.lifecycle.MutableLiveData

/**
 * An event without a value: its arrival is the message.
 */
class ActionSignal

typealias ConsumableEvent<T> = OneTimeEvent<T>
typealias ValueLiveData<T> = MutableLiveData<T>

/**
 * Posts events and signals to the LiveData that carry them, from any thread.
 */
object LiveDataEvents {
    // postValue delivers later on the main thread, and posts made before that delivery collapse
    // into the last one.
    fun <T> postEvent(data: MutableLiveData<OneTimeEvent<T>>, value: T) = data.postValue(OneTimeEvent(value))

    fun postSignal(data: MutableLiveData<ActionSignal>) = data.postValue(ActionSignal())
}
