package crypto

// The result types of dop under the names that this package's services and loaders use.
typealias ApiResult<T> = dop.ApiResult<T>
typealias RequestResult<T> = dop.RequestResult<T>
typealias RequestSuccess<T> = dop.RequestSuccess<T>
typealias RequestFailure = dop.RequestFailure
typealias getPeriodRate<T> = dop.ApiResult<T>
