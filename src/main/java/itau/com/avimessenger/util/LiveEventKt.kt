/*
 * Re-emits this LiveData's values through a LiveEvent, so each observer gets each value at most
 * once.
 */
@file:JvmName("LiveEventKt")

package itau.com.avimessenger.util

import androidx.lifecycle.LiveData

internal fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = LiveEvent<T>()
    result.addSource<T>(this) {
        result.value = it
    }
    return result
}
