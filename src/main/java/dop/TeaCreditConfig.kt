/*
 * Builds a credit configuration whose label string is decoded by decodeTask, a TEA-style routine.
 * It works on 16-bit char pairs with the four keys keyA to keyD. The shared TeaDecodeState index
 * is guarded by its lock.
 */
package dop

import android.view.View

class TeaCreditConfig : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    CreditSimulateResponse.INSTANCE as CreditSimulateValues,
    arrayOf(AdditionalRetention.INSTANCE as RetentionComponent, CreditSimulatePayment.INSTANCE as RetentionComponent),
    decodeTask(charArrayOf(), View.getDefaultSize(0, 0) + 14).intern()
) {
    companion object {
        /**
         * The four keys are paired by role: keyA and keyC mix into block[1], keyB and keyD into
         * block[0].
         */
        private var keyA = '\u5a47'
        private var keyB = '\uf0f9'
        private var keyC = '\u5ee9'
        private var keyD = '\u7b33'

        // TEA-style decryption of char pairs, 16 rounds.
        private fun decodeTask(chars: CharArray, length: Int): String {
            synchronized(TeaDecodeState.lock) {
                val out = CharArray(chars.size)
                TeaDecodeState.index = 0
                val block = CharArray(2)
                // Chars are taken two at a time, so the input length has to be even.
                while (TeaDecodeState.index < chars.size) {
                    block[0] = chars[TeaDecodeState.index]
                    block[1] = chars[TeaDecodeState.index + 1]
                    // The starting sum is 16 × 40503 reduced mod 65536 (648048 - 589824 = 58224),
                    // which matches the 16 rounds that each subtract 40503.
                    var sum = 58224
                    for (j in 0..15) {
                        // Rounds are undone by updating block[1] before block[0]. The char
                        // conversion keeps all arithmetic mod 65536.
                        block[1] = (block[1].code - ((block[0].code + sum)
                                xor ((block[0].code shl 4) + keyC.code)
                                xor ((block[0].code ushr 5) + keyA.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum)
                                xor ((block[1].code shl 4) + keyD.code)
                                xor ((block[1].code ushr 5) + keyB.code))).toChar()
                        sum -= 40503
                    }
                    out[TeaDecodeState.index] = block[0]
                    out[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index += 2
                }
                // Only the first length decoded chars are returned, which drops any padding in the
                // last pair.
                return String(out, 0, length)
            }
        }
    }
}
