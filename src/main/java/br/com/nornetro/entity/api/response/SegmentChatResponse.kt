/*
 * Wraps the optional SegmentsChatResults that Moshi reads from the JSON key "d". Equality and
 * hashing use that field alone. toString puts text from a private decoder in front of it. The
 * decoder runs sixteen rounds of TEA-style decryption over pairs of 16-bit chars with four
 * constant key chars. It holds TeaKeys.lock because the shared TeaKeys.index is its loop position.
 */
package br.com.nornetro.entity.api.response

import android.text.TextUtils
import crypto.TeaKeys
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class SegmentChatResponse(
    @Json(name = "d")
    var segmentResult: SegmentsChatResults? = null
) {
    companion object {
        /**
         * Key used to decode the text
         */
        private const val keyA: Char = '\u044b'
        private const val keyB: Char = '\u6155'
        private const val keyC: Char = '\u2a99'
        private const val keyD: Char = '\uc0cf'

        private var counter = 1

        private var resultCounter = 0

        /**
         * Decoder of each array of chars
         */
        private fun decodeText(arrayStrings: CharArray, paramsArray: Int): String {

            synchronized(TeaKeys.lock) {
                /**
                 * Output array of the same size as the input
                 */
                val n = arrayStrings.size
                val ir = CharArray(n)

                // The shared index is reset on each call, so a decode always starts at the first
                // pair.
                TeaKeys.index = 0

                /**
                 * Char array with 2 indexes
                 */
                val k = CharArray(2)

                /**
                 * Loop to decrypt each input value
                 */
                while (TeaKeys.index < n) {

                    /**
                     * Take the next pair of chars
                     */
                    k[0] = arrayStrings[TeaKeys.index]
                    k[1] = arrayStrings[TeaKeys.index + 1]
                    // sum starts at a fixed value and drops by a fixed step each round, so every
                    // round mixes in a different sum.
                    var sum = 58224
                    for (i in 0 until 16) {
                        /**
                         * One TEA decryption round
                         */
                        k[1] =
                            (k[1].code - ((k[0].code + sum) xor ((k[0].code shl 4) + keyD.code) xor ((k[0].code ushr 5) + keyA.code))).toChar()
                        k[0] =
                            (k[0].code - ((k[1].code + sum) xor ((k[1].code shl 4) + keyC.code) xor ((k[1].code ushr 5) + keyB.code))).toChar()
                        sum -= 40503
                    }

                    // The decrypted pair goes to the same positions it was read from.
                    ir[TeaKeys.index] = k[0]
                    ir[TeaKeys.index + 1] = k[1]
                    TeaKeys.index += 2
                }

                // Only the first paramsArray chars are returned.
                return String(ir, 0, paramsArray)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentChatResponse) return false
        if (segmentResult != other.segmentResult) return false
        return true
    }

    override fun hashCode(): Int {
        // A null result hashes to 0, which matches equals, where two null fields compare equal.
        return segmentResult?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The decoded prefix is interned before the result and a closing parenthesis are appended.
        return StringBuilder(decodeText(charArrayOf(), 33 - TextUtils.indexOf("", '0', 0)).intern())
            .append(segmentResult).append(')').toString()
    }
}
