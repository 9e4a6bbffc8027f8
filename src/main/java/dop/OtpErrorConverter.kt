/*
 * Turns exceptions into Error values for an OTP flow, trying a business-specific mapping before
 * the base ErrorConverter. convert hands the exception to toBusinessError, which goes on only for
 * Error instances. wrapError then uses isTypedError to require an ApiErrorType in the BUSINESS
 * category, and mapOtpError parses that type's body into a GenericErrorResponse with an adapter
 * from adapterProvider and maps its apiCode to OtpIncorrect, OtpExceededAttempts or OtpExpired. A
 * null anywhere on this path makes convert fall back to super.convert. The companion's two
 * counters are shared, unsynchronized, by every instance and method, while the two string decoders
 * each serialize on their own lock.
 */
package dop

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.nornetro.network.errors.Error
import br.com.nornetro.redeotp.entity.error.OtpExceededAttempts
import br.com.nornetro.redeotp.entity.error.OtpExpired
import br.com.nornetro.redeotp.entity.error.OtpIncorrect
import br.com.nornetro.redeotp.entity.response.GenericErrorResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * resources go straight to the base constructor, while adapterProvider is kept for building JSON
 * adapters that read error bodies.
 */
public open class OtpErrorConverter(
    resources: ErrorResources,
    private val adapterProvider: JsonAdapterProvider
) : ErrorConverter(resources) {

    /**
     * Returns the business mapping when it is non-null, otherwise the base conversion of the same
     * exception.
     */
    override fun convert(exception: Exception): Error {
        // Counter step: stateA plus a constant, reduced mod 128, is written to stateB; for example
        // stateA 1 gives i 32, so stateB becomes 32.
        val i = stateA + 31
        stateB = i % 128
        i % 2
        toBusinessError(exception)?.let { return it }
        // For example stateB 32 gives i2 91, so stateA becomes 91 and i2 is odd.
        val i2 = stateB + 59
        stateA = i2 % 128
        val converted = super.convert(exception)
        if (i2 % 2 == 0) {
            val unused = 9 / 0
        }
        return converted
    }

    /**
     * Any exception that is not an Error gives null, leaving it to the base converter; an Error
     * goes to wrapError in either parity branch, and a null from there also means no business
     * mapping.
     */
    private fun toBusinessError(e: Exception): Error? {
        var result: Error? = null
        if (e !is Error) {
            val i = stateA + 47
            stateB = i % 128
            i % 2
        } else {
            val i = stateA + 75
            stateB = i % 128
            if (i % 2 != 0) {
                result = wrapError(e)
                (null as OtpErrorConverter?)!!.superHashCode()
            } else {
                result = wrapError(e)
            }
        }
        return result
    }

    /**
     * Returns null unless isTypedError accepts the error's type; an accepted type that is not an
     * ApiErrorType raises ClassCastException with a message built from its class name, a decoded
     * string and ApiErrorType's name.
     */
    private fun wrapError(e: Error): Error? {
        val i = stateB + 47
        stateA = i % 128
        i % 2
        var result: Error? = null
        if (isTypedError(e.type)) {
            val type = e.type
            if (type !is ApiErrorType) {
                throw ClassCastException(
                    type.javaClass.name +
                            decodeText(
                                (ViewConfiguration.getTouchSlop() shr 8) + 611861749,
                                -111 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getCapsMode("", 0, 0) - 1032248842,
                                (ExpandableListView.getPackedPositionGroup(0L) - 85).toByte(),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 67).toShort()
                            ).intern() +
                            ApiErrorType::class.java.name
                )
            }
            val i2 = stateA + 15
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                result = mapOtpError(type)
                (null as Array<Any>?)!!.size
            } else {
                result = mapOtpError(type)
            }
        }
        return result
    }

    /**
     * Only a non-null body is parsed, and a null result tells the caller to fall back to the base
     * conversion.
     */
    private fun mapOtpError(name: ApiErrorType): Error? {
        var error: Error? = null
        if (name.body != null) {
            val body = name.body!!
            val provider = adapterProvider
            val parsed: Any? = try {
                // Takes the type reported by an anonymous TypeReference subclass; a parameterized
                // one contributes its first type argument, anything else is replaced by
                // GenericErrorResponse's class.
                val tokenType = object : TypeReference<GenericErrorResponse>() {}.type
                var type: Type
                if (tokenType !is ParameterizedType) {
                    type = GenericErrorResponse::class.java
                } else {
                    val i = stateA + 107
                    stateB = i % 128
                    i % 2
                    type = tokenType.actualTypeArguments.first()
                }
                // A type other than the plain class, with a wildcard first narrowed to its first
                // upper bound, is wrapped as GenericErrorResponse parameterized by it; the plain
                // class gets a direct adapter, and both requests pass JsonAnnotations.NONE and
                // null.
                val adapter = if (type != GenericErrorResponse::class.java) {
                    if (type is WildcardType) {
                        type = type.upperBounds.first()
                    }
                    provider.adapter<GenericErrorResponse>(
                        JsonTypes.newParameterizedType(GenericErrorResponse::class.java, type),
                        JsonAnnotations.NONE,
                        null
                    )
                } else {
                    provider.adapter(GenericErrorResponse::class.java, JsonAnnotations.NONE, null)
                }
                // A null parse result is turned into JsonDataException so it reaches the same
                // catch as malformed, badly encoded or truncated JSON, and all of them yield null.
                adapter.fromJson(body) ?: throw JsonDataException()
            } catch (ignored: JsonDataException) {
                null
            } catch (ignored: JsonEncodingException) {
                null
            } catch (ignored: EOFException) {
                null
            }

            // When parsing failed, response and apiCode are both null, so no branch below runs and
            // null is returned.
            val response = parsed as GenericErrorResponse?
            val apiCode = response?.apiCode
            if (apiCode != null) {
                // The hash only narrows the candidates; every case still compares the full apiCode
                // with a decoded string before assigning an error.
                val hashCode = apiCode.hashCode()
                // Hash 1539137 goes to the else-if below, which maps to OtpIncorrect on a string
                // match; a hash outside the listed cases leaves error null.
                if (hashCode != 1539137) {
                    val i = stateA + 121
                    stateB = i % 128
                    if (i % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    when (hashCode) {
                        1538426 -> {
                            if (apiCode == decodeText(
                                    611861745 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    AndroidCharacter.getMirror('0').code - 158,
                                    -1032248824 - Drawable.resolveOpacity(0, 0),
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 88).toByte(),
                                    (-7 - TextUtils.getOffsetAfter("", 0)).toShort()
                                ).intern()
                            ) {
                                error = OtpIncorrect
                            }
                        }
                        1538427 -> {
                            // On a match this case assigns OtpExceededAttempts; on a mismatch it
                            // only advances the counters.
                            if (apiCode != decodeChars(null, true, intArrayOf()).intern()) {
                                val i2 = stateB + 43
                                stateA = i2 % 128
                                if (i2 % 2 == 0) {
                                    (null as OtpErrorConverter?)!!.superHashCode()
                                }
                            } else {
                                error = OtpExceededAttempts
                            }
                        }
                        1538428 -> {
                            if (apiCode == decodeText(
                                    611861741 - KeyEvent.getDeadChar(0, 0),
                                    -110 - TextUtils.indexOf("", "", 0),
                                    SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1032248825,
                                    (View.combineMeasuredStates(0, 0) + 64).toByte(),
                                    (SystemClock.uptimeMillis().compareTo(0L) + 92).toShort()
                                ).intern()
                            ) {
                                error = OtpExpired
                            }
                        }
                    }
                } else if (apiCode == decodeChars(byteArrayOf(), true, intArrayOf()).intern()) {
                    error = OtpIncorrect
                }
            }
        }
        return error
    }

    /**
     * Returns the superclass hashCode; it is referenced only from branches picked by counter
     * parity.
     */
    private fun superHashCode(): Int = super.hashCode()

    public companion object {
        // Fallback table for decodeText, read only when byteTable is null.
        private var shortTable: ShortArray? = null

        // Rolling counters behind opaque predicates; some branches deliberately throw.
        private var stateB: Int = 0
        private var stateA: Int = 1

        // Source characters for decodeChars; each call copies a slice and leaves this array
        // unchanged.
        private var charTable: CharArray = charArrayOf()

        // Added to firstChar to form the first character that decodeText emits.
        private var keyA = 1032248874

        // Added to start to index byteTable or shortTable in decodeText.
        private var keyB = -611861698

        // Preferred table for decodeText; it starts empty rather than null, so the shortTable path
        // runs only if this is set to null.
        private var byteTable: ByteArray? = byteArrayOf()

        // Added to lengthKey in decodeText; for example lengthKey -110 gives -1, which makes the
        // length come from the table.
        private var offset: Int = 109

        // True only for an ApiErrorType whose category is the very ErrorCategory.BUSINESS
        // instance; any other type or category gives false.
        private fun isTypedError(response: ConfirmationResponse): Boolean {
            var matches = false
            if (response is ApiErrorType) {
                val i = stateB + 103
                stateA = i % 128
                i % 2
                if (response.category === ErrorCategory.BUSINESS) {
                    matches = true
                }
            }
            val i = stateA + 75
            stateB = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return matches
        }

        // Decodes an obfuscated string from charTable.
        private fun decodeChars(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock covers the whole call because DecodeState.index is a shared loop counter.
            // params holds start, length, shift and rotation in that order and needs at least four
            // entries; the slice is then optionally unchained with bytes, rotated, reversed and
            // shifted down, in that order.
            synchronized(DecodeState.lock) {
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = charTable
                var chars = CharArray(length)
                System.arraycopy(source, start, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    var previous = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Each output char is twice the input code minus the previous output, plus
                        // one where bytes holds 1; for example input 50, previous 40 and flag 1
                        // give 61.
                        previous = if (bytes[DecodeState.index] == 1.toByte()) {
                            ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        decoded[DecodeState.index] = previous
                        DecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    source = CharArray(length)
                    System.arraycopy(chars, 0, source, 0, length)
                    // Moves the first rotation chars to the end; with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    System.arraycopy(source, 0, chars, length - rotation, rotation)
                    System.arraycopy(source, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    source = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        source[DecodeState.index] = chars[(length - DecodeState.index) - 1]
                        DecodeState.index++
                    }
                    chars = source
                }
                // Lowers each code by shift; for example d shifted by 3 gives a.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] =
                            (chars[DecodeState.index].code - shift).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }

        // Decodes an obfuscated string from byteTable, or shortTable when there is none.
        private fun decodeText(start: Int, lengthKey: Int, firstChar: Int, mask: Byte, delta: Short): String {
            // DecodeScratch's fields carry the loop state, so the lock must be held throughout.
            // The first char is firstChar plus keyA, and each later char is the previous char plus
            // a table entry read backwards, with delta added, narrowed to the table's width and
            // XORed with mask.
            synchronized(DecodeScratch.lock) {
                val stringBuilder = StringBuilder()
                var count = lengthKey + offset
                val fromTable = count == -1
                if (fromTable) {
                    count = if (byteTable != null) {
                        (byteTable!![keyB + start] + offset).toByte().toInt()
                    } else {
                        (shortTable!![keyB + start] + offset).toShort().toInt()
                    }
                }
                // A count of zero or less returns an empty string.
                if (count > 0) {
                    // With a length taken from the table, the entries read are the count minus one
                    // that follow the length entry at keyB plus start; otherwise they start at
                    // keyB plus start.
                    DecodeScratch.pos = start + count - 2 + keyB + (if (fromTable) 1 else 0)
                    DecodeScratch.apiCode = (firstChar + keyA).toChar()
                    stringBuilder.append(DecodeScratch.apiCode)
                    DecodeScratch.values = DecodeScratch.apiCode
                    DecodeScratch.counter = 1
                    while (DecodeScratch.counter < count) {
                        if (byteTable != null) {
                            val next = byteTable!![DecodeScratch.pos--]
                            DecodeScratch.apiCode = (DecodeScratch.values.code
                                    + ((next + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val next = shortTable!![DecodeScratch.pos--]
                            DecodeScratch.apiCode = (DecodeScratch.values.code
                                    + ((next + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        stringBuilder.append(DecodeScratch.apiCode)
                        DecodeScratch.values = DecodeScratch.apiCode
                        DecodeScratch.counter++
                    }
                }
                return stringBuilder.toString()
            }
        }
    }
}
