/*
 * Turns an exception into a typed network Error through convert, trying each case in order: socket
 * timeout, then missing connection, then session expiry, and finally a generic error. The first
 * non-null result wins. Only generic errors are passed to the AppLogger. Session expiry is read
 * from the endpoint error type. A SESSION_EXPIRED code counts for any endpoint, while other codes
 * count only when listed for that endpoint in endPointErrors. The state and seed counters live in
 * the companion, so all instances step the same values, kept in 0..127.
 */
package dop

import br.com.nornetro.network.errors.Error
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

open class DefaultErrorConverter(private val appLogger: AppLogger) : ConfirmationResponse.Creator {

    /**
     * Extra per-endpoint codes that also mean an expired session; endpoints missing from the map
     * fall back to SESSION_EXPIRED alone.
     */
    private val endPointErrors: Map<Endpoint, List<ErrorCode>> = mapOf(
        Endpoint.PRIMARY to listOf(ErrorCode.ENDPOINT_SESSION_EXPIRED),
        Endpoint.SECONDARY to listOf(ErrorCode.ENDPOINT_SESSION_EXPIRED)
    )

    /**
     * Returns a TIMEOUT error carrying the exception's message and the exception as cause, or null
     * for any other exception type.
     */
    protected fun timeout(exception: Exception): Error? {
        var error: Error? = null
        if (exception is SocketTimeoutException) {
            error = Error(Domicile.TIMEOUT, exception.message, exception)
        } else {
            val next = seed + 121
            state = next % 128
            next % 2
        }
        val end = state + 57
        seed = end % 128
        end % 2
        return error
    }

    /**
     * True for any IOException except EOFException, which is left for the later checks.
     */
    private fun isIoException(exception: Exception): Boolean {
        if (exception is IOException) {
            val next = state + 33
            seed = next % 128
            next % 2
            if (exception !is EOFException) {
                val after = seed + 21
                state = after % 128
                after % 2
                return true
            }
        }
        return false
    }

    /**
     * A ConnectException, or an IOException that isn't an EOFException, maps to NOT_CONNECTED. For
     * example, a plain IOException yields NOT_CONNECTED while an EOFException yields null.
     */
    protected fun notConnected(exception: Exception): Error? {
        if (exception !is ConnectException) {
            val next = seed + 33
            state = next % 128
            val isIo = if (next % 2 != 0) {
                isIoException(exception)
                throw ArithmeticException("/ by zero")
            } else {
                isIoException(exception)
            }
            if (!isIo) {
                val after = state + 37
                seed = after % 128
                after % 2
                return null
            }
        }
        return Error(ConnectionErrorType.NOT_CONNECTED, exception.message, exception)
    }

    /**
     * Only an Error whose type is an EndpointErrorType is checked, and the result wraps the
     * original as its cause. Anything else returns null. The method is open, so subclasses may
     * override the rule.
     */
    protected open fun sessionExpired(exception: Exception): Error? {
        val start = seed + 27
        state = start % 128
        start % 2
        var error: Error? = null
        if (exception is Error && exception.type is EndpointErrorType) {
            val next = seed + 113
            state = next % 128
            next % 2
            if (isSessionExpired(exception)) {
                error = Error(ConfirmationResponseV3.SESSION_EXPIRED, cause = exception)
            }
        }
        return error
    }

    /**
     * For a type that isn't EndpointErrorType, throws ClassCastException whose message joins the
     * actual class name, a decoded text and the expected class name.
     */
    private fun isSessionExpired(exception: Error): Boolean {
        val type = exception.type
        if (type !is EndpointErrorType) {
            val builder = StringBuilder().append(type.javaClass.name)
                .append(decodeText(ByteArray(0), false, intArrayOf()).intern())
                .append(EndpointErrorType::class.java.name)
            throw ClassCastException(builder.toString())
        }
        // Example: code ENDPOINT_SESSION_EXPIRED on PRIMARY is listed in the map and returns true;
        // the same code on an endpoint absent from the map returns false.
        if (type.errorCode() != ErrorCode.SESSION_EXPIRED) {
            val codes = endPointErrors[type.endpoint()]
            var listed = false
            if (codes != null) {
                val checked = state + 111
                seed = checked % 128
                checked % 2
                if (codes.any { it == type.errorCode() }) {
                    val found = seed + 113
                    state = found % 128
                    found % 2
                    listed = true
                }
            }
            if (!listed) {
                return false
            }
            val next = state + 123
            seed = next % 128
            next % 2
        }
        return true
    }

    override fun convert(exception: Exception): Error {
        val start = seed + 71
        state = start % 128
        start % 2
        var error = timeout(exception)
        if (error == null) {
            error = notConnected(exception)
            if (error == null) {
                val next = seed + 15
                state = next % 128
                error = sessionExpired(exception)
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (error == null) {
                    error = Error(GenericErrorType.GENERIC, exception.message, exception)
                    val after = state + 41
                    seed = after % 128
                    after % 2
                }
            }
        }
        // Only errors of GenericErrorType are logged, with the original exception and its message.
        if (error.type is GenericErrorType) {
            val logged = seed + 105
            state = logged % 128
            AppLogger.Defaults.logError(appLogger, exception, exception.message, null)
            if (logged % 2 != 0) {
                throw NullPointerException()
            }
        }
        return error
    }

    private companion object {
        private var encodedChars = CharArray(0)

        // Decodes an obfuscated string from the shared char table.
        fun decodeText(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order; length chars are
            // copied from encodedChars starting at offset.
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var charArray = CharArray(length)
                System.arraycopy(encodedChars, offset, charArray, 0, length)
                if (bits != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        // When bits is given, each char becomes twice its code plus its bit minus
                        // the previous decoded char. For example, codes 50 and 60 with bits 1 and
                        // 0 give 101, then 120 - 101 = 19.
                        if (bits[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] = ((charArray[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] = ((charArray[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    charArray = decoded
                }
                // Left rotation: the char at index rotation moves to the front and the first
                // rotation chars go to the end.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(charArray, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, charArray, split, rotation)
                    System.arraycopy(copy, rotation, charArray, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = charArray[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    charArray = reversed
                }
                // The shift is subtracted last, after rotation and reversal.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        charArray[DecodeState.index] = (charArray[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(charArray)
            }
        }

        var state = 0
        var seed = 1
    }
}
