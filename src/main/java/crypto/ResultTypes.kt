/*
 * Maps this package's result names onto dop's ApiResult and repository's types. ApiResult,
 * getPeriodRate, Resource and OperationResult are therefore one and the same type and can be mixed
 * freely. ResultUpdater wraps a value in Success and assigns it through the LiveData value setter,
 * which Android requires to run on the main thread.
 */
package crypto

// The result types under the names that this package's services and loaders use.
typealias ApiResult<T> = dop.ApiResult<T>
typealias getPeriodRate<T> = dop.ApiResult<T>
typealias RequestResult<T> = repository.RequestResult<T>
typealias RequestSuccess<T> = repository.RequestSuccess<T>
typealias RequestFailure = repository.RequestFailure
typealias Success<T> = dop.ApiResult.Success<T>
typealias Failure = dop.ApiResult.Failure
typealias AsyncRunner = repository.CoroutineRunner
typealias Resource<T> = dop.ApiResult<T>

// The outcome of a keyed task.
typealias OperationResult<T> = dop.ApiResult<T>

// A view model's published result ([NetAmountViewModel]).
typealias ResultLiveData<T> = androidx.lifecycle.MutableLiveData<T>

/** Publishes [value] as a successful result. */
object ResultUpdater {
    @JvmStatic
    fun <T> update(data: ResultLiveData<Resource<T>>, value: T) {
        data.value = Success(value)
    }
}
