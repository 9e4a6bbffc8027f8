package repository

// The result types of dop under the names that this package's repositories use.
typealias RequestResult<T> = dop.RequestResult<T>
typealias RequestSuccess<T> = dop.RequestSuccess<T>
typealias RequestFailure = dop.RequestFailure
