/*
 * Gives shorter names to the crypto package's error-conversion types and to Moshi. It also defines
 * the error category and the API error type that carries a body and a category.
 * GeneralErrorConverter and ErrorResources both alias ConverterConfig, so they are the same type.
 */
package dop

import br.com.nornetro.network.errors.Error
import com.squareup.moshi.Moshi

// The error converters of this package extend crypto's converter, which hands what they don't single
// out to the converter that its configuration holds, under these names.
typealias NetworkErrorConverter = crypto.ErrorConverter
typealias GeneralErrorConverter = crypto.ConverterConfig
typealias ErrorResources = crypto.ConverterConfig
typealias JsonAdapterProvider = Moshi
typealias TypeReference<T> = crypto.TypeReference<T>
typealias JsonTypes = com.squareup.moshi.Types
typealias JsonAnnotations = crypto.JsonAnnotations

/** The kind of an API error body. */
enum class ErrorCategory { BUSINESS }

/** The type of an API error whose body carries its category ([OtpErrorConverter] reads it). */
class ApiErrorType(val body: String?, val category: ErrorCategory) : ConfirmationResponse()
