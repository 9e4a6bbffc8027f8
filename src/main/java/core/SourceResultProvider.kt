/*
 * Adapts a ResultSource to ResultProvider. result returns null when the source is empty; otherwise
 * it passes the source's payload to CoordinatorLayout.extraCallback. tickA and tickB live in the
 * companion, so every instance shares them, and each call updates them without synchronization.
 * decode copies a slice of the shared encoded table under DecodeState.lock and then applies a
 * delta step, a rotation, a reversal and a shift, in that order.
 */
package core

import dop.CoordinatorLayout
import java.lang.System.arraycopy

class SourceResultProvider(private val delegate: ResultSource) : ResultProvider {

    override fun result(): ProviderResult? {
        // Counter updates used for control-flow obfuscation
        val first = tickA + 19
        tickB = first % 128
        val value: ProviderResult?
        if (delegate.isEmpty()) {
            value = null
        } else {
            val second = tickB + 25
            tickA = second % 128
            value = CoordinatorLayout.extraCallback(delegate.payload())
        }
        val third = tickB + 1
        tickA = third % 128
        if (third % 2 == 0) {
            67 / 0
        }
        return value
    }

    companion object {
        private var tickB = 0
        private var encoded = charArrayOf()
        private var tickA = 1

        // Decodes a string from the encoded table: slice, delta step, rotation, reversal and shift
        private fun decode(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            synchronized(DecodeState.lock) {
                val offset = ints[0]
                val size = ints[1]
                val shift = ints[2]
                val rotate = ints[3]
                val chars = CharArray(size)
                arraycopy(encoded, offset, chars, 0, size)
                bytes?.let {
                    val temp = CharArray(size)
                    DecodeState.index = 0
                    var previous = 0.toChar()
                    while (DecodeState.index < size) {
                        // Each output char is twice the input char minus the previous output char,
                        // plus one where the flag byte is 1. For example, input 97 with previous 0
                        // and flag 0 gives 194. The bytes array must be at least size long.
                        temp[DecodeState.index] = if (it[DecodeState.index].toInt() == 1) ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        else ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        previous = temp[DecodeState.index]
                        DecodeState.index++
                    }
                    arraycopy(temp, 0, chars, 0, size)
                }
                // Rotation moves the first rotate chars to the end. With size 5 and rotate 2,
                // "abcde" becomes "cdeab".
                if (rotate > 0) {
                    val temp = CharArray(size)
                    arraycopy(chars, 0, temp, 0, size)
                    arraycopy(temp, 0, chars, size - rotate, rotate)
                    arraycopy(temp, rotate, chars, 0, size - rotate)
                }
                // Reversal is applied after rotation, so swapping these two steps would give a
                // different string.
                if (reverse) {
                    val temp = CharArray(size)
                    DecodeState.index = 0
                    while (DecodeState.index < size) {
                        temp[DecodeState.index] = chars[size - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    arraycopy(temp, 0, chars, 0, size)
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < size) {
                        // Each char is lowered by ints[2], the same value as shift. Char
                        // arithmetic wraps within 16 bits.
                        chars[DecodeState.index] = chars[DecodeState.index] - ints[2]
                        DecodeState.index++
                    }
                }
                return chars.joinToString("")
            }
        }
    }
}
