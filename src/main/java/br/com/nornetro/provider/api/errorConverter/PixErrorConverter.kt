/*
 * Turns failed Pix calls into Pix-specific domain errors, falling back to the inherited
 * ErrorConverter conversion otherwise. convert passes the exception to validateError, which only
 * examines network Error instances, and then to validateExceptionType. That step first tests the
 * response type for NOT_FOUND alone, then tests it against the possibleErrors list. A null from
 * this chain means no Pix mapping applies, and the base conversion runs.
 */
package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.pix.Pix4xx
import br.com.nornetro.entity.error.pix.PixNotFound
import dop.ConfirmationResponse
import crypto.ConverterConfig
import crypto.ErrorConverter
import crypto.ErrorType
import crypto.ErrorTypeResponse

class PixErrorConverter(customErrorConverterHolder: ConverterConfig) :
    ErrorConverter(customErrorConverterHolder) {

    /**
     * Membership in this list, checked with contains, selects Pix4xx; it holds NOT_FOUND plus
     * twenty CLIENT_ERROR types.
     */
    private val possibleErrors = listOf(
        ErrorType.CLIENT_ERROR_1,
        ErrorType.NOT_FOUND,
        ErrorType.CLIENT_ERROR_2,
        ErrorType.CLIENT_ERROR_3,
        ErrorType.CLIENT_ERROR_4,
        ErrorType.CLIENT_ERROR_5,
        ErrorType.CLIENT_ERROR_6,
        ErrorType.CLIENT_ERROR_7,
        ErrorType.CLIENT_ERROR_8,
        ErrorType.CLIENT_ERROR_9,
        ErrorType.CLIENT_ERROR_10,
        ErrorType.CLIENT_ERROR_11,
        ErrorType.CLIENT_ERROR_12,
        ErrorType.CLIENT_ERROR_13,
        ErrorType.CLIENT_ERROR_14,
        ErrorType.CLIENT_ERROR_15,
        ErrorType.CLIENT_ERROR_16,
        ErrorType.CLIENT_ERROR_17,
        ErrorType.CLIENT_ERROR_18,
        ErrorType.CLIENT_ERROR_19,
        ErrorType.CLIENT_ERROR_20
    )

    override fun convert(exception: Exception): br.com.nornetro.network.errors.Error {
        val error = validateError(exception)
        if (error != null) {
            return error
        }
        val convert = super.convert(exception)
        return convert
    }

    private fun validateError(throwable: Exception): br.com.nornetro.network.errors.Error? {
        return when (throwable) {
            is br.com.nornetro.network.errors.Error -> {
                validateExceptionType(throwable)
            }
            else -> null
        }
    }

    private fun validateExceptionType(throwable: br.com.nornetro.network.errors.Error): br.com.nornetro.network.errors.Error? {
        // Order matters here: NOT_FOUND is also in possibleErrors, so running is4xxError first
        // would map it to Pix4xx instead of PixNotFound.
        if (isNotFoundError(throwable.type)) {
            return PixNotFound
        }
        return if (is4xxError(throwable.type)) {
            Pix4xx
        } else {
            null
        }
    }

    private fun isNotFoundError(confirmationResponse: ConfirmationResponse): Boolean {
        return when {
            confirmationResponse !is ErrorTypeResponse -> false
            confirmationResponse.type != ErrorType.NOT_FOUND -> false
            else -> true
        }
    }

    private fun is4xxError(confirmationResponse: ConfirmationResponse): Boolean {
        return when {
            // A response that is not an ErrorTypeResponse has no ErrorType to look up, so it is
            // never treated as 4xx and ends in super.convert.
            confirmationResponse !is ErrorTypeResponse -> false
            !possibleErrors.contains(confirmationResponse.type) -> false
            else -> true
        }
    }
}
