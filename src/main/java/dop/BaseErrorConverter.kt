/*
 * Implements convert by passing every exception to the ErrorMapper and returning the mapper's
 * Error as it is.
 */
package dop

import br.com.nornetro.network.errors.Error

/** Base of the error converters: what a subclass does not single out goes to the mapper. */
open class BaseErrorConverter(private val errorMapper: ErrorMapper) : ConfirmationResponse.Creator {
    override fun convert(exception: Exception): Error = errorMapper.map(exception)
}
