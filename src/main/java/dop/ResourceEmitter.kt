/*
 * Wraps a value in ApiResult.Success and assigns it with setValue, which LiveData allows only on
 * the main thread.
 */
package dop

import androidx.lifecycle.MutableLiveData

/** Publishes a loaded value to a view model's stream as a success. */
object ResourceEmitter {
    @JvmStatic
    fun <T> emit(liveData: MutableLiveData<Resource<T>>, value: T) {
        liveData.value = ApiResult.Success(value)
    }
}
