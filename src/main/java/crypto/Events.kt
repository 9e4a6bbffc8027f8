package crypto

import androidx.lifecycle.MutableLiveData

/**
 * A value handed once to the observers of a LiveData, such as an Intent to start.
 */
open class Event<out T>(private val content: T) {
    fun content(): T = content
}

/**
 * An event without a value: its arrival is the message.
 */
class ActionSignal

typealias ConsumableEvent<T> = Event<T>
typealias ValueLiveData<T> = MutableLiveData<T>

/**
 * Posts events and signals to the LiveData that carry them, from any thread.
 */
object LiveDataEvents {
    fun <T> postEvent(data: MutableLiveData<Event<T>>, value: T) = data.postValue(Event(value))

    fun postSignal(data: MutableLiveData<ActionSignal>) = data.postValue(ActionSignal())
}
