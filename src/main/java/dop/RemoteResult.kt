package dop

// The outcome of a remote call under the name that PeriodsDataSource gives it.
typealias RemoteResult<T> = ApiResult<T>
