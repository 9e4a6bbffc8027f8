/*
 * Builds derived LiveData on MergedLiveData. The map function forwards each source value through a
 * transform, and switchMap follows whichever LiveData the function currently returns.
 */
package dop

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function as SourceFunction

fun <X, Y> map(
    data: LiveData<X>,
    transform: (X) -> Y
): LiveData<Y> {
    val result = MergedLiveData<Y>()
    result.addSource(data) { x -> result.value = transform(x) }
    return result
}

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Use kotlin functions, instead of outdated arch core Functions"
)
fun switchMap(
    data: LiveData<Any?>,
    switchMapFunction: SourceFunction<Any?, LiveData<Any?>>
): LiveData<Any?> {
    val result = MergedLiveData<Any?>()
    var currentSource: LiveData<Any?>? = null

    result.addSource(data) { value: Any? ->
        val newSource: LiveData<Any?>? = switchMapFunction.apply(value)

        // When the same source comes back, the existing subscription is kept instead of being
        // added twice.
        if (currentSource === newSource) {
            return@addSource
        }
        // The old source is removed before the new one is added, so only the latest one emits. A
        // null result leaves no inner source.
        currentSource?.let {
            result.removeSource(it)
        }
        currentSource = newSource
        newSource?.let {
            result.addSource(it) { sourceValue ->
                result.value = sourceValue
            }
        }
    }
    return result
}
