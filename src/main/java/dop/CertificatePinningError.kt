/*
 * Defines an AppError subclass whose two constructor arguments are strings decoded at construction
 * by a companion function that runs 16 subtract-and-xor rounds over each pair of characters.
 */
package dop

import android.text.TextUtils

class CertificatePinningError : AppError(
    decodeBlock(charArrayOf(), TextUtils.getTrimmedLength("") + 19).intern(),
    decodeBlock(charArrayOf(), 50 - TextUtils.lastIndexOf("", '0')).intern()
) {

    private companion object {
        // Decodes an obfuscated string literal two characters at a time in 16 rounds.
        @JvmStatic
        fun decodeBlock(input: CharArray, length: Int): String {
            synchronized(BlockDecoderState.lock) {
                val out = CharArray(input.size)
                BlockDecoderState.index = 0
                val value = IntArray(2)
                // Input is consumed two characters per step, so its size must be even; each pair
                // starts with total 0xE374, which drops by 0x9E37 per round, and every value is
                // masked to 16 bits.
                while (BlockDecoderState.index < input.size) {
                    val i = BlockDecoderState.index
                    value[0] = input[i].code
                    value[1] = input[i + 1].code
                    var total = 0xE374
                    for (j in 1..16) {
                        value[1] = (value[1] - ((value[0] + total) xor ((value[0] shl 4) + keyC.code) xor ((value[0] ushr 5) + keyD.code))) and 0xFFFF
                        value[0] = (value[0] - ((value[1] + total) xor ((value[1] shl 4) + keyA.code) xor ((value[1] ushr 5) + keyB.code))) and 0xFFFF
                        total -= 0x9E37
                    }
                    out[i] = value[0].toChar()
                    out[i+1] = value[1].toChar()
                    BlockDecoderState.index += 2
                }
                // Only the first length characters are kept, so length must not exceed the input
                // size.
                return String(out, 0, length)
            }
        }
        private var keyA = '\u11ef'
        private var keyB = '\u3180'
        private var keyC = '\uad8e'
        private var keyD = '\ub78d'
    }
}
