/*
 * Error types that subclass ConfirmationResponse. EndpointErrorType pairs an endpoint with the
 * code it answered. The not-connected and generic cases are single objects inside sealed classes,
 * so callers can match them by identity or with exhaustive when checks.
 */
package dop

/** The endpoints whose error codes [DefaultErrorConverter] reads as an expired session. */
enum class Endpoint { PRIMARY, SECONDARY }

/** The error codes that an endpoint answers with. */
enum class ErrorCode { SESSION_EXPIRED, ENDPOINT_SESSION_EXPIRED }

/** The type of an error that an endpoint answered with its error code. */
class EndpointErrorType(private val endpoint: Endpoint, private val errorCode: ErrorCode) : ConfirmationResponse() {
    fun endpoint(): Endpoint = endpoint

    fun errorCode(): ErrorCode = errorCode
}

/** The type of an error of a call that could not connect. */
sealed class ConnectionErrorType : ConfirmationResponse() {
    object NOT_CONNECTED : ConnectionErrorType()
}

/** The type of an error that no converter singles out. */
sealed class GenericErrorType : ConfirmationResponse() {
    object GENERIC : GenericErrorType()
}
