package dop

/** The failed outcome of an API call, under the name that the credit and feedback code uses. */
typealias ApiFailure = ApiResult.Failure

/** The error that ended the call, to be thrown. */
fun ApiFailure.toThrowable(): Throwable = error
