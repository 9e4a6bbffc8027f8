/*
 * Two more names for ResultHandler, each taking the same type parameter.
 */
package dop

// The callbacks of one request under the name that the summary, hash and PIN handlers use.
typealias ResultCallbacks<T> = ResultHandler<T>
typealias ResponseCallbacks<T> = ResultHandler<T>
