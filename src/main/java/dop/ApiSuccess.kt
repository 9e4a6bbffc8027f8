package dop

/** The successful outcome of an API call, under the name that the feedback code uses. */
typealias ApiSuccess<T> = ApiResult.Success<T>
