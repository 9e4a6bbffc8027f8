/*
 * Lets a response carry its error type, or null when it has none.
 */
package crypto

/** An error type that names its HTTP client error. */
interface ErrorTypeResponse {
    val type: ErrorType?
}
