/*
 * Provides one shared NamedSimulateValues, created in the companion init, whose
 * CreditSimulateValues text comes from decode. decode runs 16 rounds over each pair of chars using
 * four 16-bit key chars. initKeys must set those keys before any decode, and the init block calls
 * it before building INSTANCE.
 */
package dop

import android.os.Process

class NamedSimulateValues private constructor() : CreditSimulateValues(
    decode(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 16).intern()
) {

    companion object {
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key0: Char = '\u0000'
        private var flowState: Int = 1
        private var flowStep: Int = 0

        @JvmField
        val INSTANCE: NamedSimulateValues

        init {
            // This must come first because constructing INSTANCE calls decode, which reads the
            // keys.
            initKeys()
            INSTANCE = NamedSimulateValues()
            val counter = flowState + 39
            flowStep = counter % 128
        }

        // Decodes an obfuscated string constant with a 16-round block cipher over char pairs.
        private fun decode(encoded: CharArray, length: Int): String = synchronized(CheckAttributionState.lock) {
            val decoded = CharArray(encoded.size)
            CheckAttributionState.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so encoded must have even length.
            while (CheckAttributionState.index < encoded.size) {
                block[0] = encoded[CheckAttributionState.index]
                block[1] = encoded[CheckAttributionState.index + 1]
                var sum = 58224
                repeat(16) {
                    // Each round first updates block[1] from block[0] and then block[0] from the
                    // new block[1], so the order of these two lines matters.
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key0.code) xor ((block[0].code ushr 5) + key1.code))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key2.code) xor ((block[1].code ushr 5) + key3.code))).toChar()
                    // sum starts at 58224 and drops by 40503 per round, in Int arithmetic. Results
                    // are narrowed to 16 bits only by toChar.
                    sum -= 40503
                }
                decoded[CheckAttributionState.index] = block[0]
                decoded[CheckAttributionState.index + 1] = block[1]
                CheckAttributionState.index += 2
            }
            // Only the first length chars are kept, which drops trailing padding in the last pair.
            String(decoded, 0, length)
        }

        internal fun initKeys() {
            key1 = '\uf893'
            key2 = '\u0d74'
            key0 = '\uc557'
            key3 = '\u972c'
        }
    }
}
