/*
 * Creates the Initials singleton for Koin as a new Initials instance, after building and interning
 * two strings with the same delta decoder that ConfigurationBuilder uses, but with its own
 * offsets. The decoder works on DecodeState2 under its lock. Flow counters advance on each call,
 * and parity checks in both init and invoke throw on an unexpected value.
 */
package dop

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.graphics.drawable.Drawable

object InitialsMapper : Function2<Resolver, RequestBody2, Initials> {
    /**
     * Non-null, so it is the table the decoder reads; keyShorts is read only when this is null.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
    private var keyShorts: ShortArray? = null
    private var indexOffset: Int = 208013949
    private var charOffset: Int = 1150427752
    /**
     * Added to lengthSeed for the string length; a sum of -1 means the length is read from the key
     * table instead.
     */
    private var lengthOffset = 65

    // Counters of the integrity checks that throw on an unexpected state
    private var flowState: Int = 1
    private var flowStep: Int = 0

    init {
        // From flowState 1 the step is 112, so flowStep becomes 112; it is even, so init does not
        // throw.
        val step = flowState + 111
        flowStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Resolver, p2: RequestBody2): Initials {
        // With flowStep 112 the step is 209 and flowState becomes 209 % 128 = 81.
        val step = flowStep + 97
        flowState = step % 128
        // Both strings are interned and then discarded; each argument is a platform call with a
        // fixed result, combined with an offset.
        invoke(
            -208013949 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            -67 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.indexOf("", '0', 0) - 1150427715,
            (Drawable.resolveOpacity(0, 0) + 18).toByte(),
            (41 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
        ).intern()
        invoke(
            View.MeasureSpec.makeMeasureSpec(0, 0) - 208013937,
            -66 - KeyEvent.keyCodeFromString(""),
            -1150427646 - SystemClock.elapsedRealtime().compareTo(0L),
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 34).toByte(),
            (124 - View.resolveSize(0, 0)).toShort()
        ).intern()
        val initials = Initials()
        // Traced on: 81 + 25 = 106, so flowStep becomes 106; it is even, so this check passes.
        val endStep = flowState + 25
        flowStep = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // The entry step of 209 is odd, so the trace returns the new instance.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return initials
    }

    // Decodes an obfuscated string
    private fun invoke(offset: Int, lengthSeed: Int, firstChar: Int, mask: Byte, addend: Short): String {
        // Shares DecodeState2 with ConfigurationBuilder's decoder, so the lock serialises both.
        return synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            var length = lengthSeed + lengthOffset
            // A flag of 1 moves the start index past the table entry that held the length.
            val fromTable = if ((lengthSeed + lengthOffset) == -1) 1 else 0
            if (fromTable != 0) {
                length = if (keyBytes != null) {
                    (keyBytes!![indexOffset + offset] + lengthOffset).toByte()
                        .toInt()
                } else {
                    (keyShorts!![indexOffset + offset] + lengthOffset).toShort()
                        .toInt()
                }
            }
            // A non-positive length leaves the builder empty.
            if (length > 0) {
                // The walk starts at the last key entry of this string and moves down by one per
                // character.
                DecodeState2.index = offset + length - 2 + indexOffset + fromTable
                DecodeState2.count = 1
                DecodeState2.current = (firstChar + charOffset).toChar()
                sb.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                while (DecodeState2.count < length) {
                    // Each character is the previous code plus a byte built from the key entry and
                    // addend, xored with mask, so characters accumulate from firstChar.
                    DecodeState2.current = if (keyBytes != null) {
                        (DecodeState2.previous.code + ((keyBytes!![DecodeState2.index--] + addend).toByte()
                            .toInt() xor mask.toInt())).toChar()
                    } else {
                        (DecodeState2.previous.code + ((keyShorts!![DecodeState2.index--] + addend).toShort()
                            .toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count++
                }
            }
            sb.toString()
        }
    }
}
