package crypto

/** The HTTP client errors (4xx) by status, in the order of their codes. */
enum class ErrorType(val code: Int) {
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
    CLIENT_ERROR_18(421),
    CLIENT_ERROR_19(422),
    CLIENT_ERROR_20(429);

    companion object {
        fun of(code: Int): ErrorType? = values().firstOrNull { it.code == code }
    }
}
