/*
 * Turns failed material-supply calls into a domain error, falling back to the inherited
 * ErrorConverter conversion otherwise. convert runs a chain of checks, each returning null when it
 * does not apply. Only an exception that is a network Error is examined, and only one whose type
 * is an ErrorTypeResponse with NOT_FOUND becomes MaterialSupplyOpenNotFound.
 */
package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.materialsupply.MaterialSupplyOpenNotFound
import dop.ConfirmationResponse
import crypto.ConverterConfig
import crypto.ErrorConverter
import crypto.ErrorType
import crypto.ErrorTypeResponse

class MaterialSupplyErrorConverter(customErrorConverterHolder: ConverterConfig) :
    ErrorConverter(customErrorConverterHolder) {

    override fun convert(exception: Exception): br.com.nornetro.network.errors.Error {
        val error = validateError(exception)
        // A null result, such as a network Error of any other type, sends the exception to the
        // base conversion unchanged.
        return error ?: super.convert(exception)
    }

    private fun validateError(throwable: Exception): br.com.nornetro.network.errors.Error? {
        var error: br.com.nornetro.network.errors.Error? = null
        if (throwable is br.com.nornetro.network.errors.Error) {
            error = validateExceptionType(throwable)
        }
        return error
    }

    private fun validateExceptionType(throwable: br.com.nornetro.network.errors.Error): br.com.nornetro.network.errors.Error? {
        if (isNotFoundError(throwable.type)) {
            return MaterialSupplyOpenNotFound
        }
        return null
    }

    private fun isNotFoundError(confirmationResponse: ConfirmationResponse): Boolean {
        return when {
            // A response that is not an ErrorTypeResponse carries no ErrorType, so it never counts
            // as not-found.
            confirmationResponse !is ErrorTypeResponse -> false
            else -> confirmationResponse.type == ErrorType.NOT_FOUND
        }
    }
}
