/*
 * Declares the two-case result type and gives it three more names for different callers. require()
 * turns a result back into plain value-or-throw, so coroutine code can await a Deferred and treat
 * failure as an exception.
 */
package dop

import br.com.nornetro.network.errors.Error

/** The outcome of an API call that the repositories hand back through a Deferred. */
sealed class ApiResult<out T> {
    class Success<out T>(val value: T) : ApiResult<T>()

    /**
     * Failure is an ApiResult<Nothing>, so one Failure fits any ApiResult<T>.
     */
    class Failure(val error: Error) : ApiResult<Nothing>()
}

// The same outcome under the name that PixProtocolApi, SalesApi and the blocks loader use.
typealias ApiResponse<T> = ApiResult<T>

// The same outcome under the name that the credit, anticipation and positive-confirmation code imports.
typealias getPeriodRate<T> = ApiResult<T>
// The same outcome as the view models publish it to their views.
typealias Resource<T> = ApiResult<T>

/** The value of a successful result; a failed one throws its error. */
fun <T> ApiResult<T>.require(): T = when (this) {
    is ApiResult.Success -> value
    is ApiResult.Failure -> throw error
}
