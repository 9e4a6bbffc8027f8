/*
 * Defines a fixed CancelableMessage whose two constructor arguments are strings decoded from
 * encoded char data at construction. The private decode undoes a 16-round mix over pairs of 16-bit
 * chars with four key chars. It returns a prefix of the requested length.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class WarningMessage : CancelableMessage(
    decode(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 20).intern(),
    decode(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 56).intern(),
) {
    companion object {
        /**
         * keyA and keyC mix into the word[1] step of each round, and keyB and keyD into the
         * word[0] step.
         */
        private val keyA = '\u6f98'
        private val keyB = '\u9158'
        private val keyC = '\ub034'
        private val keyD = '\uc59e'

        /**
         * Reads encoded two chars at a time, so its size must be even, and length may not exceed
         * that size. Each round undoes one mixing step on word[1] and then on word[0], and toChar
         * wraps all arithmetic to 16 bits. sum is stepped down by a fixed amount between rounds.
         */
        private fun decode(
            encoded: CharArray,
            length: Int,
        ): String {
            synchronized(PairDecodeLock.lock) {
                val result = CharArray(encoded.size)
                // attempt is shared state on PairDecodeLock and is reset here, which is why the
                // whole loop holds the lock.
                PairDecodeLock.attempt = 0
                val word = CharArray(2)
                while (PairDecodeLock.attempt < encoded.size) {
                    word[0] = encoded[PairDecodeLock.attempt]
                    word[1] = encoded[PairDecodeLock.attempt + 1]
                    var sum = 58224
                    for (rounds in 0 until 16) {
                        word[1] = (word[1].code - ((word[0].code + sum) xor ((word[0].code shl 4) + keyA.code) xor ((word[0].code ushr 5) + keyC.code))).toChar()
                        word[0] = (word[0].code - ((word[1].code + sum) xor ((word[1].code shl 4) + keyB.code) xor ((word[1].code ushr 5) + keyD.code))).toChar()
                        sum -= 40503
                    }
                    // The decoded pair goes back to the two positions it was read from, so result
                    // lines up with encoded.
                    result[PairDecodeLock.attempt] = word[0]
                    result[PairDecodeLock.attempt + 1] = word[1]
                    PairDecodeLock.attempt += 2
                }
                return String(result, 0, length)
            }
        }
    }
}
