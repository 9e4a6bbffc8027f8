/*
 * Turns exceptions into credit-specific errors: convert first tries toError, which handles only
 * Error instances whose HttpErrorType is in the API_ERROR category. For those, it parses the
 * response body with a Moshi adapter into CreditDefaultErrorResponse and compares its code with
 * strings decoded from the companion's tables, returning ExpiredCode or InvalidCode on a match.
 * When that path yields null, convert falls back to the base converter. Every method advances the
 * shared companion counters stateIndex and stateCounter, and several branches depend on whether
 * the new value is even or odd.
 */
package crypto

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.nornetro.credit.entity.api.response.CreditDefaultErrorResponse
import br.com.nornetro.credit.entity.error.ExpiredCode
import br.com.nornetro.credit.entity.error.InvalidCode
import br.com.nornetro.network.errors.Error
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi as JsonParserProvider
import com.squareup.moshi.Types as TypeResolver
import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Maps API errors whose body carries a credit error code to [ExpiredCode] or [InvalidCode].
 */
class CreditErrorConverter(client: NetworkClient, private val referrer: JsonParserProvider)
    : BaseErrorConverter(client) {
    /**
     * toErrorFromName reads this subclass's type and, when it is a ParameterizedType, takes its
     * first type argument as the type to parse.
     */
    private class ResponseType : TypeReference<CreditDefaultErrorResponse>()

    companion object {
        // Opaque state counters, advanced on every call.
        private var stateIndex: Int = 1
        private var stateCounter: Int = 0

        /**
         * These are read by decodeChars and decodeBytes; they start empty and are filled by
         * initDecodeTables, which init calls before any decoding.
         */
        private var decodeTableChars: CharArray = CharArray(0)
        private var decodeTableKey: Long = 0L
        private var decodeTableStrings: CharArray = CharArray(0)

        /**
         * Both strings are decoded once in the companion init and interned, so equal strings share
         * one instance.
         */
        @JvmField
        val channelReadyMessage: String

        @JvmField
        val extraCallbackValue: String

        init {
            initDecodeTables()
            // The offset is -16777216 minus Color.rgb(0, 0, 0), which is opaque black 0xFF000000,
            // also -16777216 as an Int, so the offset is 0.
            channelReadyMessage = decodeChars((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                4 - (android.os.Process.myPid() shr 22), -16777216 - Color.rgb(0, 0, 0)).intern()
            extraCallbackValue = decodeBytes(byteArrayOf(), true, intArrayOf()).intern()
            // The counter is advanced once more after both strings are built.
            val next = stateIndex + 71
            stateCounter = next % 128
        }

        // Decodes a string from the character table, xor-ed with the table key and the given char.
        private fun decodeChars(key: Char, length: Int, offset: Int): String {
            // The loop counter is the shared ConfigDecodeState.index, so the lock keeps concurrent
            // calls from moving each other's index.
            synchronized(ConfigDecodeState.lock) {
                val cs = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    // Each output char is table[index + offset] xor (index * decodeTableKey) xor
                    // key, truncated back to a char.
                    cs[ConfigDecodeState.index] = (decodeTableChars[ConfigDecodeState.index + offset].code.toLong() xor (ConfigDecodeState.index * decodeTableKey) xor key.code.toLong()).toInt().toChar()
                    ConfigDecodeState.index++
                }
                return String(cs)
            }
        }

        // Decodes a string from the string table; params holds offset, length, subtrahend and rotation.
        private fun decodeBytes(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // Stages run in a fixed order: copy the slice, optional bit stage, rotation, reversal,
            // then subtraction, all sharing DecodeState.index under this lock.
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val subtrahend = params[2]
                val cyclicOffset = params[3]
                var chars = CharArray(length)
                System.arraycopy(decodeTableStrings, offset, chars, 0, length)
                // For each char, the output is twice the char plus the matching byte when it is 1,
                // minus the previous output char; e.g. a first char 65 with byte 1 and seed 0
                // gives 131.
                if (bytes != null) {
                    val charsAux = CharArray(length)
                    DecodeState.index = 0
                    var seed = '\u0000'
                    while (DecodeState.index < length) {
                        charsAux[DecodeState.index] = if (bytes[DecodeState.index].toInt() == 1) {
                            ((chars[DecodeState.index].code shl 1) + 1 - seed.code).toChar()
                        } else {
                            ((chars[DecodeState.index].code shl 1) - seed.code).toChar()
                        }
                        seed = charsAux[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = charsAux
                }
                // This rotates left by cyclicOffset; e.g. "abcde" with cyclicOffset 2 gives limit
                // 3, so the copy puts "ab" at index 3 and "cde" at 0, giving "cdeab".
                if (cyclicOffset > 0) {
                    val charsAux = CharArray(length)
                    System.arraycopy(chars, 0, charsAux, 0, length)
                    val limit = length - cyclicOffset
                    System.arraycopy(charsAux, 0, chars, limit, cyclicOffset)
                    System.arraycopy(charsAux, cyclicOffset, chars, 0, limit)
                }
                // Builds a reversed copy; a fresh array is needed because reversing in place would
                // overwrite chars not yet read.
                if (reverse) {
                    val charsAux = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        charsAux[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = charsAux
                }
                // Subtracts params[2] from every char; a subtrahend of 0 or below skips this
                // stage.
                if (subtrahend > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }

        /**
         * Resets both tables and the key; any decode call depends on these values being in place
         * first.
         */
        internal fun initDecodeTables() {
            decodeTableChars = charArrayOf()
            decodeTableKey = 389695528324426504L
            decodeTableStrings = charArrayOf()
        }
    }

    /**
     * Returns the credit-specific error when toError finds one, otherwise the base converter's
     * result.
     */
    override fun convert(exception: Exception): Error {
        val next = stateIndex + 91
        stateCounter = next % 128
        var error = toError(exception)
        if (error == null) {
            val step = stateCounter + 85
            stateIndex = step % 128
            // trap is true when step is even; e.g. stateCounter 1 gives step 86, which is even, so
            // the branch below throws after super.convert instead of returning its result.
            val trap = step % 2 == 0
            error = super.convert(exception)
            if (trap) {
                // Deliberately throws a NullPointerException.
                val length = (null as Array<Any>?)!!.size
            }
        }
        return error
    }

    /**
     * Any exception that is not an Error yields null, with only the counter advanced.
     */
    private fun toError(exception: Exception): Error? {
        val next = stateCounter + 113
        stateIndex = next % 128
        val result: Error?
        if (exception is Error) {
            result = toErrorFromType(exception)
        } else {
            result = null
            val step = stateIndex + 85
            stateCounter = step % 128
        }
        return result
    }

    private fun toErrorFromType(error: Error): Error? {
        // isApiError needs both an HttpErrorType and the API_ERROR category; every other case
        // leaves it false.
        val isHttpType: Boolean = error.type is HttpErrorType
        val isApiError: Boolean
        if (isHttpType && (error.type as HttpErrorType).errorCategory() == ErrorCategory.API_ERROR) {
            isApiError = true
        } else {
            val step = stateIndex + 109
            stateCounter = step % 128
            isApiError = false
        }
        // result stays null unless the type is HttpErrorType and it is an API error.
        val errorType = error.type as? HttpErrorType
        var result: Error? = null
        if (errorType != null) {
            val step = stateCounter + 59
            stateIndex = step % 128
            if (isApiError) {
                val next = stateCounter + 35
                stateIndex = next % 128
                result = toErrorFromName(errorType)
                // When next is even, the body has already been mapped but the line below throws
                // before that result is returned.
                if (next % 2 == 0) {
                    // Deliberately throws a NullPointerException.
                    val length = (null as Array<Any>?)!!.size
                }
            }
        }
        return result
    }

    private fun toErrorFromName(name: HttpErrorType): Error? {
        val next = stateIndex + 71
        stateCounter = next % 128
        val str: String?
        if (next % 2 != 0) {
            str = name.responseBody()
            val zero = 0
            // Deliberately throws an ArithmeticException.
            val trap = 99 / zero
            if (str == null) {
                return null
            }
        } else {
            str = name.responseBody()
            if (str == null) {
                return null
            }
        }
        // Malformed JSON, data that does not fit the type and truncated input all end as null here
        // instead of propagating.
        val parsed: Any? = try {
            val responseType = ResponseType().type
            val argumentType: Type = if (responseType is ParameterizedType) {
                val step = stateCounter + 121
                stateIndex = step % 128
                responseType.actualTypeArguments.first()
            } else {
                val step = stateCounter + 99
                stateIndex = step % 128
                CreditDefaultErrorResponse::class.java
            }
            var targetType = argumentType
            // When the captured argument is the response class itself, a plain adapter is used;
            // otherwise a wildcard is narrowed to its first upper bound and wrapped as
            // CreditDefaultErrorResponse of that type.
            val parser = if (targetType != CreditDefaultErrorResponse::class.java) {
                if (targetType is WildcardType) {
                    targetType = targetType.upperBounds.first()
                }
                val resolvedType = TypeResolver.newParameterizedType(CreditDefaultErrorResponse::class.java, targetType)
                this.referrer.adapter<CreditDefaultErrorResponse>(resolvedType, JsonAnnotations.NONE, null)
            } else {
                this.referrer.adapter<CreditDefaultErrorResponse>(CreditDefaultErrorResponse::class.java, JsonAnnotations.NONE, null)
            }
            // A null parse result is turned into JsonDataException, so it also lands in the catch
            // that yields null.
            parser.fromJson(str) ?: throw JsonDataException()
        } catch (exception: JsonDataException) {
            null
        } catch (exception: JsonEncodingException) {
            null
        } catch (exception: EOFException) {
            null
        }
        val response = parsed as CreditDefaultErrorResponse?
        if (response != null) {
            val step = stateIndex + 49
            stateCounter = step % 128
            val code: String?
            if (step % 2 != 0) {
                code = response.code
                if (code == decodeBytes(byteArrayOf(), false, intArrayOf()).intern()) {
                    return ExpiredCode
                }
            } else {
                code = response.code
                if (code == decodeBytes(byteArrayOf(), true, intArrayOf()).intern()) {
                    return ExpiredCode
                }
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key char is the sign of the scroll friction minus 1, so a positive friction
            // gives 0. lastIndexOf finds nothing in an empty string and returns -1, so the offset
            // is 0.
            if (code == decodeChars(((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4, TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()) {
                return InvalidCode
            }
        }
        // A body that is null or unparsable, or a code that matches neither string, returns null,
        // which sends convert to the base converter.
        return null
    }
}
