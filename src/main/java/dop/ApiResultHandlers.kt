/*
 * Chainable handlers on ApiResult: each runs its lambda only for the matching case (onComplete
 * always runs) and returns the same result, so calls can be strung together. handle just runs a
 * block with the result as its receiver.
 */
package dop

import br.com.nornetro.network.errors.Error

// The members that the callers of ApiResult use on it.

/** Runs [handler] with the value when this is a success. */
fun <T> ApiResult<T>.onSuccess(handler: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) handler(value)
    return this
}

/** Runs [handler] with the failure when this is one; its second argument does nothing for a finished result. */
fun <T> ApiResult<T>.onError(handler: (ApiFailure, () -> Unit) -> Unit): ApiResult<T> {
    if (this is ApiResult.Failure) handler(this) {}
    return this
}

/** Runs [block] on this result, whose [onSuccess], [onFailure] and [onComplete] handlers run in their order. */
fun <T> ApiResult<T>.handle(block: ApiResult<T>.() -> Unit) = block()

/** Runs [handler] with the error when this is a failure. */
fun <T> ApiResult<T>.onFailure(handler: (Error) -> Unit): ApiResult<T> {
    if (this is ApiResult.Failure) handler(error)
    return this
}

/** Runs [handler] whatever the outcome. */
fun <T> ApiResult<T>.onComplete(handler: () -> Unit): ApiResult<T> {
    // Runs for both cases, after whichever handlers were chained before it.
    handler()
    return this
}
