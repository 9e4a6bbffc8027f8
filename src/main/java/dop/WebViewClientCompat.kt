/*
 * A TextPairBase whose two strings are decoded when the instance is constructed, with lengths
 * taken from platform helpers. The companion holds its own four key chars and the same pair-wise
 * decode as the other classes, serialized on TeaDecodeState.lock.
 */
package dop

import android.graphics.Color
import android.view.KeyEvent

class WebViewClientCompat : TextPairBase(
    decode(
        encoded = charArrayOf(),
        length = KeyEvent.normalizeMetaState(0) + 19
    ).intern(),
    decode(
        encoded = charArrayOf(),
        length = Color.alpha(0) + 94
    ).intern()
) {
    companion object {
        /**
         * These keys are fixed at class init and never reassigned.
         */
        private var k1 = 38673.toChar()
        private var k2 = 40318.toChar()
        private var k0 = 26448.toChar()
        private var k3 = 54464.toChar()

        // Decodes an obfuscated string with 16 TEA-style rounds over pairs of chars
        private fun decode(encoded: CharArray, length: Int): kotlin.String {
            // Shares the lock and index with the other decode methods, so only one of them runs at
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
                        // The second char is recovered first, using k2 and k3; the first char is
                        // then recovered from the updated second char, using k0 and k1.
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + k2.code)) xor ((block[0].code ushr 5) + k3.code)))
                            .toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + k0.code)) xor ((block[1].code ushr 5) + k1.code)))
                            .toChar()
                        sum -= 0x9E37
                        round++
                    }
                    decoded[TeaDecodeState.index] = block[0]
                    decoded[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index = TeaDecodeState.index + 2
                }
                // length must not exceed encoded.size, or the String constructor throws.
                String(decoded, 0, length)
            }
        }
    }

}
