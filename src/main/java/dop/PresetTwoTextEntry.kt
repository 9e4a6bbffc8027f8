/*
 * Supplies the two strings of a TwoTextEntry by decoding char arrays at construction. Sixteen
 * rounds are undone on each pair of chars using the four key chars in the companion.
 */
package dop

import android.graphics.Color
import android.view.View

class PresetTwoTextEntry : TwoTextEntry(
    decode(charArrayOf(), View.getDefaultSize(0, 0) + 19).intern(),
    decode(charArrayOf(), Color.alpha(0) + 76).intern()
) {

    companion object {
        private val key3: Char = '\ub2d6'
        private val key1 = '\ufdde'
        private val key2: Char = '\u4b03'
        private val key0: Char = '\u6244'

        /**
         * Decodes a string stored as pairs of chars, each pair run through 16 reverse rounds.
         */
        private fun decode(encoded: CharArray, length: Int): String {
            synchronized(TeaDecoderState.lock) {
                val decoded = CharArray(encoded.size)
                TeaDecoderState.index = 0
                val block = CharArray(2)
                // encoded.size must be even, since each step reads index and index + 1.
                while (TeaDecoderState.index < encoded.size) {
                    block[0] = encoded[TeaDecoderState.index]
                    block[1] = encoded[TeaDecoderState.index + 1]
                    // sum drops by 40503 per round, so round 0 uses 58224 and round 1 uses 17721.
                    // All char arithmetic wraps to 16 bits through toChar.
                    var sum = 58224
                    for (round in 0..15) {
                        // block[1] is undone first with key2 and key3, then block[0] with key0 and
                        // key1, using the already updated block[1].
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key2.code)
                                xor ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key0.code)
                                xor ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    decoded[TeaDecoderState.index] = block[0]
                    decoded[TeaDecoderState.index + 1] = block[1]
                    TeaDecoderState.index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}
