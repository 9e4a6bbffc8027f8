/*
 * Normalizes any exception to the network Error type.
 */
package dop

import br.com.nornetro.network.errors.Error

/** Keeps an Error as it is and wraps any other failure in one with the shared error type. */
class DefaultErrorMapper : ErrorMapper {
    /**
     * as? gives null for anything else, so the elvis wraps it with its message and the exception
     * itself.
     */
    override fun map(exception: Exception): Error =
        exception as? Error ?: Error(Bank.Creator, exception.message, exception)
}
