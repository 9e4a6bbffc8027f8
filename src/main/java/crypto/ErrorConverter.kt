/*
 * By default every exception goes to the configured converter; subclasses override convert to
 * single out client errors and fall back to it.
 */
package crypto

import br.com.nornetro.network.errors.Error
import dop.ConfirmationResponse

/** Base of the converters that single out HTTP client errors; the rest goes to the configured converter. */
open class ErrorConverter(private val config: ConverterConfig) : ConfirmationResponse.Creator {
    override fun convert(exception: Exception): Error = config.converter.convert(exception)
}
