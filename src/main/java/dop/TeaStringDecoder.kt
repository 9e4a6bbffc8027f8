/*
 * Decrypts a char array in two-char blocks, running sixteen rounds keyed by four chars set in
 * initKeys, and returns only the first length chars. The init block sets the keys before
 * constructing INSTANCE, because the superclass argument is produced by decode. All decoding runs
 * under TeaDecodeState.lock, with TeaDecodeState.index as the shared position.
 */
package dop

import android.view.ViewConfiguration

class TeaStringDecoder private constructor() : CipherBase(
    decode(charArrayOf(), 6 - ViewConfiguration.getTouchSlop().shr(8)).intern()
) {
    companion object {
        private var key2 = '\u0000'
        private var seed = 1
        private var key1 = '\u0000'
        private var key3 = '\u0000'
        private var key0 = '\u0000'

        @JvmField
        val INSTANCE: TeaStringDecoder

        private var state = 0

        init {
            initKeys()
            INSTANCE = TeaStringDecoder()
            // With seed at 1, next is 26, so state becomes 26 and the odd branch is skipped.
            val next = seed + 25
            state = next % 128
            // Opaque branch: only reached for an odd value and then throws ArithmeticException
            if (next % 2 != 0) {
                val ignored = 33 / 0
            }
        }

        // 16-bit TEA decryption over pairs of chars
        private fun decode(data: CharArray, length: Int): String {
            synchronized(TeaDecodeState.lock) {
                val out = CharArray(data.size)
                TeaDecodeState.index = 0
                val block = CharArray(2)
                // Reads data in pairs, so an odd data size makes data[index + 1] throw
                // ArrayIndexOutOfBoundsException.
                while (TeaDecodeState.index < data.size) {
                    block[0] = data[TeaDecodeState.index]
                    block[1] = data[TeaDecodeState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Each round first updates the second char from the first, using key2 and
                        // key3, then updates the first char from the new second one, using key0
                        // and key1; sum is stepped down after every round.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key2.code)
                                xor ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key0.code)
                                xor ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    out[TeaDecodeState.index] = block[0]
                    out[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index += 2
                }
                // length must not exceed data.size, or the String constructor throws.
                return String(out, 0, length)
            }
        }

        private fun initKeys() {
            key3 = '\udd24'
            key0 = '\u563a'
            key2 = '\ud413'
            key1 = '\u88f9'
        }
    }
}
