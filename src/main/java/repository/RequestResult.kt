package repository

import br.com.nornetro.network.errors.Error

/** The outcome of a request: its value, or the Error it failed with. */
sealed interface RequestResult<out T>

class RequestSuccess<out T>(private val value: T) : RequestResult<T> {
    fun value(): T = value
}

class RequestFailure(private val error: Error) : RequestResult<Nothing> {
    fun error(): Error = error
}
