/*
 * Builds a TextPairBase from two strings that are decoded when the instance is constructed. Each
 * length is computed from a ViewConfiguration value shifted right by 16 bits. The companion has
 * its own four key chars and the same pair-wise decode as other classes, serialized on
 * TeaDecodeState.lock.
 */
package dop

import android.view.ViewConfiguration

class UnificationResponse : TextPairBase(
    decode(encoded = charArrayOf(), length = 19 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(),
    decode(encoded = charArrayOf(), length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50).intern()
) {

    companion object {
        /**
         * These keys are set at class init and never reassigned, so these are exactly the values
         * decode uses.
         */
        private var k3 = 41644.toChar()
        private var k0 = 39128.toChar()
        private var k2 = 11838.toChar()
        private var k1 = 18299.toChar()

        // Decodes an obfuscated string with 16 TEA-style rounds over pairs of chars
        private fun decode(encoded: CharArray, length: Int): kotlin.String {
            // The lock and index are shared with other decode methods, so only one of them runs at
            // a time.
            return synchronized(TeaDecodeState.lock) {
                val decoded = CharArray(encoded.size)
                TeaDecodeState.index = 0
                val block = CharArray(2)
                while (TeaDecodeState.index < encoded.size) {
                    block[0] = encoded[TeaDecodeState.index]
                    block[1] = encoded[TeaDecodeState.index + 1]
                    var sum = 0xE370
                    var round = 0
                    while (round < 16) {
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + k2.code)) xor ((block[0].code ushr 5) + k3.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + k0.code)) xor ((block[1].code ushr 5) + k1.code))).toChar()
                        sum -= 0x9E37
                        round++
                    }
                    decoded[TeaDecodeState.index] = block[0]
                    decoded[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index += 2
                }
                String(decoded, 0, length)
            }
        }
    }
}
