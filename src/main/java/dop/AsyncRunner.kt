/*
 * Lets code in this package refer to repository.CoroutineRunner as AsyncRunner; both names mean
 * the same type.
 */
package dop

typealias AsyncRunner = repository.CoroutineRunner
