/*
 * Represents a credit simulation state that carries an error text. It passes fixed default
 * protocol, rate, payment and response values, plus two retention entries, to
 * CreditSimulationState together with the given text. Its companion holds four char keys and a
 * synchronized routine that runs a reversing block-cipher pass over pairs of chars.
 */
package dop

public class CreditSimulationError(error: String) : CreditSimulationState(DefaultCreditProtocol, DefaultCreditRate, CreditSubscriptionPayment.INSTANCE, CreditSimulateResponse, arrayOf<CreditRetention>(ActiveProductsResponse, DefaultCreditRetention), error) {
    companion object {
        private val key1: Char = '\ua1a5'
        private val key2: Char = '\ucb79'
        private val key0: Char = '\u0153'
        private val key3: Char = '\uf981'
        /**
         * Reads chars two at a time, so cs.size must be even or the read at index + 1 fails. Each
         * pair gets 16 rounds: the second char, then the first, loses a term mixing the other
         * char, the shifted keys and sum, and sum drops by 40503 each round. Only the first i
         * chars are returned.
         */
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int): String {
            synchronized(TeaDecodeState.lock) {
                val cs1 = CharArray(cs.size)
                TeaDecodeState.index = 0
                val cs2 = CharArray(2)
                while (TeaDecodeState.index < cs.size) {
                    cs2[0] = cs[TeaDecodeState.index]
                    cs2[1] = cs[TeaDecodeState.index + 1]
                    var sum = 58224
                    var j = 0
                    while (j < 16) {
                        cs2[1] = (cs2[1].code -
                                ((cs2[0].code + sum) xor
                                        ((cs2[0].code shl 4) + key2.code) xor
                                        ((cs2[0].code ushr 5) + key3.code))).toChar()
                        cs2[0] = (cs2[0].code -
                                ((cs2[1].code + sum) xor
                                        ((cs2[1].code shl 4) + key0.code) xor
                                        ((cs2[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                        ++j
                    }
                    cs1[TeaDecodeState.index] = cs2[0]
                    cs1[TeaDecodeState.index + 1] = cs2[1]
                    TeaDecodeState.index += 2
                }
                return String(cs1, 0, i)
            }
        }
    }
}
