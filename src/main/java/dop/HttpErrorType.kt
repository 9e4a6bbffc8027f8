/*
 * Carries a failed response's status code and optional body, and serves them under each name its
 * interfaces and converters read. errorKind and type map the code through their own lookups, every
 * category accessor answers API_ERROR, and message and responseBody both return the body.
 */
package dop

/** The type of the error thrown for a response with a non-2xx status. */
class HttpErrorType(val code: Int, val body: String?) : ConfirmationResponse(), CodedErrorType, crypto.ErrorTypeResponse, crypto.ErrorType {
    override fun errorKind(): ErrorKind? = ErrorKind.of(code)

    override val type: crypto.ErrorType? get() = crypto.ErrorType.of(code)

    /** Its category: it is an answer of the API. */
    fun errorCategory(): crypto.ErrorCategory = crypto.ErrorCategory.API_ERROR

    override fun getCategory(): crypto.ErrorCategory = errorCategory()

    /** [errorCategory] under the name that the password converter calls. */
    fun errorType(): crypto.ErrorCategory = errorCategory()

    /** The body, under the name that the session converter reads. */
    val message: String? get() = body

    /** The body, under the name that the password converter reads. */
    fun responseBody(): String? = body
}
