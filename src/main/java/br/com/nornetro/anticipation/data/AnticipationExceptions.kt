/*
 * Both exceptions carry the amount as their message; the generic one also keeps the network Error
 * as its cause.
 */
package br.com.nornetro.anticipation.data

import br.com.nornetro.network.errors.Error

/** What the anticipation simulation reports to the crash reporter when it fails, with the amount asked for. */
object AnticipationExceptions {
    class BelowExpectedValueException(amount: String) : Exception(amount)

    class GenericErrorException(error: Error, amount: String) : Exception(amount, error)
}
