/*
 * of maps a status code to its kind, or returns null for any other code, such as 500.
 */
package dop

/** The HTTP failures that the error converters single out, by status code. */
enum class ErrorKind(val code: Int) {
    NOT_FOUND(404),
    UNPROCESSABLE(422);

    companion object {
        fun of(code: Int): ErrorKind? = values().firstOrNull { it.code == code }
    }
}
