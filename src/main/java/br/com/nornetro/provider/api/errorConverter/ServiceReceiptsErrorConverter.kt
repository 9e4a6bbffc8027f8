/*
 * Turns an Error whose coded kind is NOT_FOUND into ReceiptsNotFoundError, and passes every other
 * exception to BaseErrorConverter built with a new DefaultErrorMapper.
 */
package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.ReceiptsNotFoundError
import br.com.nornetro.network.errors.Error
import dop.BaseErrorConverter
import dop.CodedErrorType
import dop.DefaultErrorMapper
import dop.ErrorKind

class ServiceReceiptsErrorConverter: BaseErrorConverter(DefaultErrorMapper()) {

    private fun receiptsNotFoundError(exception: Exception): ReceiptsNotFoundError? {
        // The safe cast gives null for a non-Error exception, so the check below fails and null is
        // returned.
        val error = exception as? Error

        if (error?.type is CodedErrorType && (error.type as CodedErrorType).errorKind() == ErrorKind.NOT_FOUND) {
            return ReceiptsNotFoundError
        }
        return null
    }

    override fun convert(exception: Exception): Error = receiptsNotFoundError(exception) ?: super.convert(exception)
}
