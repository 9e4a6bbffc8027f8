package dop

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
