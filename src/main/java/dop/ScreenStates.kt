/*
 * Wraps LiveData setValue calls so that Java callers can reach them statically. trigger sets a new
 * EmptyEvent each time, so observers see a change on every call. LoadErrorState is a stateless
 * object that names a failed load.
 */
package dop

import androidx.lifecycle.MutableLiveData

/** Publishes a screen's state, or signals its event, from its callbacks (on the main thread). */
object StatePublisher {
    @JvmStatic
    fun <T> publish(state: MutableLiveData<T>, value: T) {
        state.value = value
    }

    @JvmStatic
    fun trigger(event: MutableLiveData<Any>) {
        event.value = EmptyEvent()
    }
}

/** The state of a screen whose load failed. */
object LoadErrorState
