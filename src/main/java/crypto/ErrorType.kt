/*
 * Models the API's 4xx answers as error types that all fall in the API error category.
 * HttpClientError pairs each constant with its status code. ErrorType's companion repeats every
 * constant under the interface type, so callers can name one without the enum. The of function
 * maps a status code back to its constant.
 */
package crypto

/**
 * An error's type as the error callbacks read it ([ErrorCallback] casts an error's type to it): its
 * category. The HTTP client errors (4xx) are [HttpClientError]'s constants, which the converters name
 * through this type.
 */
interface ErrorType {
    fun getCategory(): ErrorCategory

    companion object {
        val CLIENT_ERROR_1: ErrorType = HttpClientError.CLIENT_ERROR_1
        val CLIENT_ERROR_2: ErrorType = HttpClientError.CLIENT_ERROR_2
        val CLIENT_ERROR_3: ErrorType = HttpClientError.CLIENT_ERROR_3
        val CLIENT_ERROR_4: ErrorType = HttpClientError.CLIENT_ERROR_4
        val NOT_FOUND: ErrorType = HttpClientError.NOT_FOUND
        val CLIENT_ERROR_5: ErrorType = HttpClientError.CLIENT_ERROR_5
        val CLIENT_ERROR_6: ErrorType = HttpClientError.CLIENT_ERROR_6
        val CLIENT_ERROR_7: ErrorType = HttpClientError.CLIENT_ERROR_7
        val CLIENT_ERROR_8: ErrorType = HttpClientError.CLIENT_ERROR_8
        val CLIENT_ERROR_9: ErrorType = HttpClientError.CLIENT_ERROR_9
        val CLIENT_ERROR_10: ErrorType = HttpClientError.CLIENT_ERROR_10
        val CLIENT_ERROR_11: ErrorType = HttpClientError.CLIENT_ERROR_11
        val CLIENT_ERROR_12: ErrorType = HttpClientError.CLIENT_ERROR_12
        val CLIENT_ERROR_13: ErrorType = HttpClientError.CLIENT_ERROR_13
        val CLIENT_ERROR_14: ErrorType = HttpClientError.CLIENT_ERROR_14
        val CLIENT_ERROR_15: ErrorType = HttpClientError.CLIENT_ERROR_15
        val CLIENT_ERROR_16: ErrorType = HttpClientError.CLIENT_ERROR_16
        val CLIENT_ERROR_17: ErrorType = HttpClientError.CLIENT_ERROR_17
        val CLIENT_ERROR_18: ErrorType = HttpClientError.CLIENT_ERROR_18
        val CLIENT_ERROR_19: ErrorType = HttpClientError.CLIENT_ERROR_19
        val CLIENT_ERROR_20: ErrorType = HttpClientError.CLIENT_ERROR_20

        /**
         * Scans the constants in declaration order for an equal code and returns null when none
         * matches: of(404) gives NOT_FOUND, of(500) gives null. Codes are unique, so the scan
         * order never changes the answer.
         */
        fun of(code: Int): ErrorType? = HttpClientError.values().firstOrNull { it.code == code }
    }
}

/** The HTTP client errors (4xx) by status, in the order of their codes: answers of the API. */
enum class HttpClientError(val code: Int) : ErrorType {
    CLIENT_ERROR_1(400),
    CLIENT_ERROR_2(401),
    CLIENT_ERROR_3(402),
    CLIENT_ERROR_4(403),
    NOT_FOUND(404),
    CLIENT_ERROR_5(405),
    CLIENT_ERROR_6(406),
    CLIENT_ERROR_7(407),
    CLIENT_ERROR_8(408),
    CLIENT_ERROR_9(409),
    CLIENT_ERROR_10(410),
    CLIENT_ERROR_11(411),
    CLIENT_ERROR_12(412),
    CLIENT_ERROR_13(413),
    CLIENT_ERROR_14(414),
    CLIENT_ERROR_15(415),
    CLIENT_ERROR_16(416),
    CLIENT_ERROR_17(417),
    /**
     * The codes jump from 417 to 421, so of returns null for 418, 419 and 420.
     */
    CLIENT_ERROR_18(421),
    CLIENT_ERROR_19(422),
    CLIENT_ERROR_20(429);

    /**
     * All constants share this category, so only code tells two client errors apart.
     */
    override fun getCategory(): ErrorCategory = ErrorCategory.API_ERROR
}
