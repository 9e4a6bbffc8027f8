/*
 * Builds a CreditSimulation from the shared empty values of four types, an empty RetentionAmount
 * array and a string produced by the companion's decrypt. decrypt holds CheckAttributionState.lock
 * because it keeps its loop position in the shared CheckAttributionState.index field rather than
 * in a local. It walks the input two chars at a time and runs each pair through 16 rounds keyed by
 * the four companion chars. Each decoded pair is written back at the same two positions.
 */
package dop

import android.view.KeyEvent

class InstallmentsConfig : CreditSimulation(
    ProtocolDefaults.empty as CreditProtocolResponse,
    ResumeDefaults.empty as IofRate,
    CreditSubscriptionPayment.empty as DebitValue,
    ModalityDefaults.empty as CreditSimulateValues,
    emptyArray<RetentionAmount>(),
    decrypt(CharArray(0), 10 - KeyEvent.normalizeMetaState(0)).intern()
) {

    companion object {
        private var keyA: Char = '\ufab0'
        private var keyB: Char = '\ufaa6'
        private var keyC: Char = '\u11ca'
        private var keyD: Char = '\uf287'

        // Decodes an obfuscated string literal, two chars at a time over 16 rounds
        private fun decrypt(cs: CharArray, i: Int): String {
            var s = ""
            synchronized(CheckAttributionState.lock) {
                val arrayOfChar = CharArray(cs.size)
                CheckAttributionState.index = 0
                val pair = CharArray(2)
                // Each step reads index and index + 1, so the input length must be even.
                while (CheckAttributionState.index < cs.size) {
                    pair[0] = cs[CheckAttributionState.index]
                    pair[1] = cs[CheckAttributionState.index + 1]
                    // j starts at 58224 and drops by 40503 after each round. Within a round,
                    // pair[1] is updated from pair[0] first, and then pair[0] is updated from the
                    // new pair[1], so these two lines cannot swap.
                    var j = 58224
                    repeat(16) {
                        pair[1] = (pair[1].code - ((pair[0].code + j) xor ((pair[0].code shl 4) + keyA.code)
                                xor ((pair[0].code ushr 5) + keyD.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + j) xor ((pair[1].code shl 4) + keyB.code)
                                xor ((pair[1].code ushr 5) + keyC.code))).toChar()
                        j -= 40503
                    }
                    arrayOfChar[CheckAttributionState.index] = pair[0]
                    arrayOfChar[CheckAttributionState.index + 1] = pair[1]
                    CheckAttributionState.index += 2
                }
                // Only the first i decoded chars form the result, so i must not exceed the input
                // length.
                s = String(arrayOfChar, 0, i)
            }
            return s
        }
    }

}
