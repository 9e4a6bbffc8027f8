/*
 * Exposes the dispatch extension as an object method. The default configure registers nothing, so
 * only the handler's no-op defaults run.
 */
package dop

import repository.RequestResult

/** Hands a request's result to the callbacks that [configure] registers on a [ResultHandler]; the result is already in, so there is nothing to retry. */
object ResultDispatcher {
    fun <T> dispatch(result: RequestResult<T>, configure: (ResultHandler<T>) -> Unit = {}) = result.dispatch(configure)
}
