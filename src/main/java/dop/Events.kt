/*
 * Each call wraps the value in a new OneTimeEvent or ActionSignal, so observers get a fresh object
 * every time. The aliases are interchangeable: EmptyEvent, ActionEvent and TriggerEvent are all
 * ActionSignal. The postEvent extension routes through LiveDataEvents, and values posted twice
 * before the main thread runs deliver only the last one.
 */
package dop

import androidx.lifecycle.MutableLiveData
import crypto.ActionSignal
import crypto.OneTimeEvent

// The events that view models hand to their screens, under the names this package calls them by.

typealias OneShotEvent<T> = OneTimeEvent<T>
typealias ContentEvent<T> = OneTimeEvent<T>
typealias ActionEvent = ActionSignal
typealias EmptyEvent = ActionSignal
typealias TriggerEvent = ActionSignal

/**
 * Sets (main thread) or posts (any thread) events and signals on the LiveData that carry them.
 */
object LiveDataEvents {
    fun <T> sendEvent(data: MutableLiveData<OneTimeEvent<T>>, value: T) {
        data.value = OneTimeEvent(value)
    }

    fun <T> postEvent(data: MutableLiveData<OneTimeEvent<T>>, value: T) = data.postValue(OneTimeEvent(value))

    fun <T> emit(data: MutableLiveData<OneTimeEvent<T>>, value: T) {
        data.value = OneTimeEvent(value)
    }

    fun sendSignal(data: MutableLiveData<ActionSignal>) {
        data.value = ActionSignal()
    }

    fun trigger(data: MutableLiveData<ActionSignal>) {
        data.value = ActionSignal()
    }
}

fun MutableLiveData<EmptyEvent>.postEmptyEvent() = postValue(EmptyEvent())

fun <T> MutableLiveData<OneTimeEvent<T>>.postEvent(value: T) = LiveDataEvents.postEvent(this, value)
