package dop

import androidx.lifecycle.MutableLiveData
import crypto.ActionSignal

// The events that view models hand to their screens, under the names this package calls them by.

typealias Event<T> = crypto.Event<T>
typealias OneShotEvent<T> = crypto.Event<T>
typealias ContentEvent<T> = crypto.Event<T>
typealias ActionEvent = ActionSignal
typealias EmptyEvent = ActionSignal
typealias TriggerEvent = ActionSignal

/**
 * Sets (main thread) or posts (any thread) events and signals on the LiveData that carry them.
 */
object LiveDataEvents {
    fun <T> sendEvent(data: MutableLiveData<Event<T>>, value: T) {
        data.value = Event(value)
    }

    fun <T> postEvent(data: MutableLiveData<Event<T>>, value: T) = data.postValue(Event(value))

    fun <T> emit(data: MutableLiveData<Event<T>>, value: T) {
        data.value = Event(value)
    }

    fun sendSignal(data: MutableLiveData<ActionSignal>) {
        data.value = ActionSignal()
    }

    fun trigger(data: MutableLiveData<ActionSignal>) {
        data.value = ActionSignal()
    }
}

fun MutableLiveData<EmptyEvent>.postEmptyEvent() = postValue(EmptyEvent())
