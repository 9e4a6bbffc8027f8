/*
 * ServerError and ServerErrorType alias the same dop type, so either name matches in a catch or a
 * type check.
 */
package crypto

// The type of the error thrown for a non-2xx response, under the names that the password and session
// converters read.
typealias ServerError = dop.HttpErrorType
typealias ServerErrorType = dop.HttpErrorType

/** The statuses that the error converters single out. */
object ErrorCodes {
    /** HTTP 407, Proxy Authentication Required. */
    const val PROXY_CODE = 407
}
