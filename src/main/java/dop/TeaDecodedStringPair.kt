/*
 * A StringPair whose two strings are decoded, then interned, each time an instance is constructed.
 * The decoder keeps its loop index in DecoderState's static field and holds DecoderState.lock for
 * the whole run. The four key chars in the companion feed every round.
 */
package dop

import android.view.ViewConfiguration

class TeaDecodedStringPair : StringPair(
    decode(charArrayOf(), (android.os.Process.myTid() shr 22) + 19).intern(),
    decode(charArrayOf(), 54 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
) {

    companion object {
        private var key0: Char = '\ubfd8'
        private var key1: Char = '\u6353'
        private var key2: Char = '\u38d4'
        private var key3: Char = '\u0c73'

        // Decodes the char pairs with 16 rounds of a TEA-style decryption and keeps the first `length` chars
        private fun decode(encoded: CharArray, length: Int): String {
            synchronized (DecoderState.lock) {
                val result = CharArray(encoded.size)
                DecoderState.index = 0
                val block = CharArray(2)
                // encoded must have an even size, because each step reads encoded[index + 1]. For
                // example, 6 chars give three blocks, starting at 0, 2 and 4.
                while (DecoderState.index < encoded.size) {
                    block[0] = encoded[DecoderState.index]
                    block[1] = encoded[DecoderState.index + 1]
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        var value = block[0].code
                        // xor binds more loosely than +, so this subtracts (value + sum) xor
                        // ((value shl 4) + key2) xor ((value ushr 5) + key3). toChar keeps the low
                        // 16 bits, so each half wraps modulo 65536.
                        block[1] =
                            (block[1].code - (value + sum xor
                                    (value shl 4) + key2.code xor
                                    (value ushr 5) + key3.code)).toChar()
                        value = block[1].code
                        block[0] =
                            (block[0].code - (value + sum xor
                                    (value shl 4) + key0.code xor
                                    (value ushr 5) + key1.code)).toChar()
                        sum -= 40503
                        round++
                    }
                    result[DecoderState.index] = block[0]
                    result[DecoderState.index + 1] = block[1]
                    DecoderState.index += 2
                }
                // length must not exceed encoded.size, or the String constructor throws.
                return String(result, 0, length)
            }
        }
    }
}
