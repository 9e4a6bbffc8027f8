/*
 * Tracks installments by passing Defaults.installments to analytics.track. The value is cast to
 * Installments first, so any other type raises ClassCastException before tracking. The companion
 * also holds a string decoder. It copies a slice of table and then applies up to four stages in a
 * fixed order: bit unpacking, left rotation, reversal and subtracting a shift. Every stage reads
 * params, and the stages share DecodeState under its lock.
 */
package dop

import android.app.Application

class TrackerViewModel(application: Application, private val analytics: Analytics) : BaseViewModel(application) {
    fun trackInstallments() {
        val i = seed + 43
        shadow = i % 128
        analytics.track(Defaults.installments as Installments)
        val i2 = shadow + 91
        seed = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Flow counters, checked by parity in the methods above
        private var seed: Int = 1
        private var shadow: Int = 0
        private var table: CharArray = charArrayOf()

        /**
         * params holds start, length, shift and rotation, in that order. table must contain start
         * + length chars, and bits, when given, must have at least length entries.
         */
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var decoded = CharArray(length)
                System.arraycopy(table, start, decoded, 0, length)
                if (bits != null) {
                    val unpacked = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (bits[DecodeState.index].toInt() == 1) {
                            // Each char is doubled, its bit is added, and the previous output is
                            // subtracted. For example, codes 3 and 5 with bits 1 and 0 give 6 + 1
                            // - 0 = 7, then 10 - 7 = 3.
                            unpacked[DecodeState.index] = ((decoded[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[DecodeState.index] = ((decoded[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[DecodeState.index]
                        DecodeState.index++
                    }
                    decoded = unpacked
                }
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, decoded, rest, rotation)
                    System.arraycopy(copy, rotation, decoded, 0, rest)
                }
                // Reversal runs after rotation, so the two stages are not interchangeable.
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = decoded[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    decoded = reversed
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // params[2] is the same value as shift, so every char is lowered by that
                        // amount.
                        decoded[DecodeState.index] = (decoded[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(decoded)
            }
        }
    }
}
