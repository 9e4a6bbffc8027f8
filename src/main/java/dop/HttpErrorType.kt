package dop

/** The type of the error thrown for a response with a non-2xx status. */
class HttpErrorType(val code: Int, val body: String?) : ConfirmationResponse(), CodedErrorType, crypto.ErrorTypeResponse {
    override fun errorKind(): ErrorKind? = ErrorKind.of(code)

    override val type: crypto.ErrorType? get() = crypto.ErrorType.of(code)
}
