/*
 * Defines one shared error whose message is decrypted when the companion initialises. It uses the
 * same pairwise 16-round scheme as the other decoded errors, with its own four keys. init assigns
 * the counters, sets the keys and only then builds the instance, because the superclass argument
 * calls decode, which reads the keys. It then advances the sequence and checks its parity.
 */
package dop

import android.os.Process

class AnticipationBalanceAPIResponse private constructor() : DecodedError(
    (decode(charArrayOf(), 5 - Process.getGidForName("")) as java.lang.String).intern()
) {

    companion object {
        private var sequence: Int
        private var sequenceResult: Int
        private var keyA : Char = 0.toChar()
        private var keyB : Char = 0.toChar()
        private var keyC : Char = 0.toChar()
        private var keyD : Char = 0.toChar()

        @JvmField
        val instance: AnticipationBalanceAPIResponse

        init {
            this.sequenceResult = 0
            this.sequence = 1
            setKeys()
            instance = AnticipationBalanceAPIResponse()
            // 1 + 33 = 34, so sequenceResult becomes 34.
            val sequenceAdd = sequence + 33
            sequenceResult = sequenceAdd % 128
            if (sequenceAdd % 2 != 0) {
                // Not reached while the sum is even
                throw NullPointerException()
            }
        }

        internal fun setKeys() {
            keyA = '\u10b1'
            keyC = '\u6189'
            keyB = '\ub7b1'
            keyD = '\ub89a'
        }

        // Decrypts pairs of chars with 16 rounds keyed by keyA..keyD.
        private fun decode(chars: CharArray?, length: Int): String {
            synchronized(StringCipher.lock) {
                // A null array throws NullPointerException here, before any work is done.
                val result = CharArray(chars!!.size)
                StringCipher.index = 0
                val temp = CharArray(2)
                while (StringCipher.index < chars.size) {
                    temp[0] = chars[StringCipher.index]
                    temp[1] = chars[StringCipher.index + 1]
                    // sum starts at 58224 and falls by 40503 each round, so after the first round
                    // it is 17721.
                    var sum = 58224
                    repeat(16) {
                        temp[1] = (temp[1].code - (temp[0].code + sum xor (temp[0].code shl 4) + keyB.code xor (temp[0].code ushr 5) + keyA.code)).toChar()
                        temp[0] = (temp[0].code - (temp[1].code + sum xor (temp[1].code shl 4) + keyC.code xor (temp[1].code ushr 5) + keyD.code)).toChar()
                        sum -= 40503
                    }
                    result[StringCipher.index] = temp[0]
                    result[StringCipher.index + 1] = temp[1]
                    StringCipher.index += 2
                }
                // Only the first length chars are returned, so length must not exceed the input
                // size.
                return String(result, 0, length)
            }
        }
    }
}
