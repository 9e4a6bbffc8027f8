/*
 * Each slot holds one lambda and defaults to a no-op, and each registration replaces the earlier
 * one rather than adding to it. The alias registrations feed these four slots: onComplete and
 * onFinally go to finish, onStart goes to success, and onProgress and onError go to failure.
 */
package dop

import repository.RequestResult

/**
 * The callbacks that a screen registers for one request: success with the value, failure with the
 * failure and a retry, loading before it runs and finish after it ends. [deliver] runs them.
 */
class ResultHandler<T> {
    private var success: (T) -> Unit = {}
    private var failure: (RequestFailure, () -> Unit) -> Unit = { _, _ -> }
    private var loading: () -> Unit = {}
    private var finish: () -> Unit = {}

    fun onSuccess(block: (T) -> Unit) { success = block }

    fun onFailure(block: (RequestFailure, () -> Unit) -> Unit) { failure = block }

    fun onError(block: (RequestFailure, () -> Unit) -> Unit) = onFailure(block)

    fun onLoading(block: () -> Unit) { loading = block }

    fun onFinish(block: () -> Unit) { finish = block }

    fun onComplete(block: () -> Unit) = onFinish(block)

    fun onFinally(block: () -> Unit) = onFinish(block)

    fun onStart(block: (T) -> Unit) = onSuccess(block)

    fun onProgress(block: (RequestFailure, () -> Unit) -> Unit) = onFailure(block)

    /**
     * Runs only the loading slot; callers invoke it themselves before the outcome arrives, since
     * deliver never calls it.
     */
    fun start() = loading()

    /**
     * finish runs after either branch, but only if the success or failure callback returns
     * normally; an exception thrown there skips it.
     */
    fun deliver(result: RequestResult<T>, retry: () -> Unit) {
        when (result) {
            is RequestSuccess -> success(result.value())
            is RequestFailure -> failure(result, retry)
        }
        finish()
    }
}

/** Hands a finished request's outcome to the handlers that [block] sets; there is nothing to retry. */
fun <T> RequestResult<T>.dispatch(block: ResultHandler<T>.() -> Unit) = ResultHandler<T>().apply(block).deliver(this) {}
