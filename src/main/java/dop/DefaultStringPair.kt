/*
 * Builds a StringPairBase from two strings that decode derives from char arrays and then interns.
 * decode runs 16 rounds over each pair of chars, mixing in key chars, and then keeps the first
 * length chars.
 */
package dop

import android.graphics.ImageFormat
import android.view.View

class DefaultStringPair : StringPairBase(
    decode(charArrayOf(), 18 - ImageFormat.getBitsPerPixel(0)).intern(),
    decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 80).intern()
) {
    companion object {
        private fun decode(input: CharArray, length: Int): String
        {
            // DecoderState.index is one static cursor, and the lock stops another decoder from
            // moving it mid-loop.
            synchronized(DecoderState.lock) {
                val data = CharArray(input.size)
                DecoderState.index = 0
                val v = CharArray(2)

                while (DecoderState.index < input.size) {

                    v[0] = input[DecoderState.index]
                    // Two chars are read per step, so input needs an even size.
                    v[1] = input[DecoderState.index + 1]

                    var delta = 58224

                    for (i in 0 until 16) {
                        // The second half is updated before the first, and each uses the other's
                        // latest value, so the order can't change; toChar wraps every result to 16
                        // bits.
                        v[1] = (v[1].code - ((v[0].code + delta) xor ((v[0].code shl 4) + keyA.code) xor ((v[0].code ushr 5) + keyD.code))).toChar()
                        v[0] = (v[0].code - ((v[1].code + delta) xor ((v[1].code shl 4) + keyB.code) xor ((v[1].code ushr 5) + keyC.code))).toChar()
                        delta -= 40503
                    }

                    data[DecoderState.index] = v[0]
                    data[DecoderState.index + 1] = v[1]

                    DecoderState.index += 2
                }
                return String(data, 0, length)
            }
        }

        private val keyA = '\ufaf1'
        private val keyB = '\uf5f7'
        private val keyC = '\uf7b3'
        private val keyD = '\u64f5'
    }
}
