/*
 * Maps failures from sale-cancellation calls to domain errors. convert checks an Error's coded
 * kind: NOT_FOUND becomes SaleCancellationNotFound and UNPROCESSABLE becomes
 * SaleCancellationUnProcessableError. Any other exception falls back to BaseErrorConverter with
 * the injected ErrorMapper.
 */
package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.cancellation.SaleCancellationNotFound
import br.com.nornetro.entity.error.cancellation.SaleCancellationUnProcessableError
import br.com.nornetro.network.errors.Error
import dop.BaseErrorConverter
import dop.CodedErrorType
import dop.ErrorKind
import dop.ErrorMapper
import dop.ErrorType

class SaleCancellationErrorConverter(errorMapper: ErrorMapper): BaseErrorConverter(errorMapper){
    override fun convert(exception: Exception): Error {
        return validateError(exception) ?: super.convert(exception)
    }

    private fun validateError(exception: Exception): Error? {
        // A non-Error exception, or an Error whose type matches neither kind, yields null, and
        // convert then uses the superclass result.
        if (exception is Error) validateExceptionType(exception)?.let { return it }
        return null
    }

    private fun isNotFoundError(response: ErrorType?): Boolean {
        return response is CodedErrorType && response.errorKind() == ErrorKind.NOT_FOUND
    }

    // Returns true when the error IS an unprocessable-entity error, despite the name.
    private fun isNotUnProcessableEntity(response: ErrorType?): Boolean {
        if(response is CodedErrorType && response.errorKind() == ErrorKind.UNPROCESSABLE)
            return true
        return false
    }

    private fun validateExceptionType(exception: Error) : Error? {
        // NOT_FOUND is checked before UNPROCESSABLE, and a null or non-coded type fails both
        // checks.
        if(isNotFoundError(exception.type))
            return SaleCancellationNotFound

        if(isNotUnProcessableEntity(exception.type))
            return SaleCancellationUnProcessableError
        return null
    }

}
