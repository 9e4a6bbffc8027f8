/*
 * Wraps and unwraps successful results.
 */
package crypto

import androidx.lifecycle.MutableLiveData

/** Publishes a loaded value to a stream of results. */
object LiveDataSetter {
    @JvmStatic
    fun <T> set(liveData: MutableLiveData<Resource<T>>, value: T) {
        // Assigning value is a setValue call, which LiveData allows only on the main thread.
        liveData.value = dop.ApiResult.Success(value)
    }
}

/** The value of a success, or null for a failure. */
fun <T> Resource<T>.data(): T? = (this as? dop.ApiResult.Success<T>)?.value
