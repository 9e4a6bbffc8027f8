/*
 * Exposes one shared NamePair whose two strings are decoded by an XOR routine when the class
 * loads, then interned.
 */
package crypto

import android.graphics.drawable.Drawable
import android.view.ViewConfiguration

class PresetNamePair private constructor() : NamePair(decrypt(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 19289).intern(), decrypt(charArrayOf(), 38861 - Drawable.resolveOpacity(0, 0)).intern()) {

    companion object {
        private var key: Long = 0

        private var flowState = 1

        private var flowCounter = 0

        /**
         * Must stay above instance: companion initializers run in source order, and building
         * instance calls decrypt, which reads key.
         */
        init {
            initKey()
        }

        @JvmField
        val instance = PresetNamePair()

        init {
            // With flowCounter at 0, this stores 81 % 128 = 81 in flowState.
            val next = flowCounter + 81
            flowState = next % 128
            // Not taken at class load: the counter starts at 0, so the sum is odd
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 83 / 0
            }
        }

        // XOR-decodes each char with its index times the seed and the static key
        private fun decrypt(chars: CharArray, e: Int): String {
            // seed and index are fields of XorDecoderState, so the lock keeps concurrent decodes
            // from sharing them.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.seed = e
                val copy = CharArray(chars.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < chars.size) {
                    // For index 2 and seed 10, the char code is XORed with 20 and with key, and
                    // toChar keeps only the low 16 bits.
                    copy[XorDecoderState.index] = (chars[XorDecoderState.index].code.toLong() xor (XorDecoderState.index * XorDecoderState.seed).toLong() xor key).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(copy)
            }
        }

        private fun initKey() {
            key = -5207324642724316602L
        }
    }


}
