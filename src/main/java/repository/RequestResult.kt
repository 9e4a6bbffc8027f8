/*
 * RequestResult is sealed, so a when over RequestSuccess and RequestFailure needs no else branch.
 * Because T is out, RequestFailure as RequestResult<Nothing> fits any RequestResult<T>.
 * RequestFailure's retry defaults to an empty lambda, so calling it does nothing unless one was
 * passed.
 */
package repository

import br.com.nornetro.network.errors.Error

/** The outcome of a request: its value, or the Error it failed with. */
sealed interface RequestResult<out T>

class RequestSuccess<out T>(private val value: T) : RequestResult<T> {
    fun value(): T = value
}

/** [retry] runs the failed request again, where the code that ran it can. */
class RequestFailure(private val error: Error, val retry: () -> Unit = {}) : RequestResult<Nothing> {
    fun error(): Error = error
}
