/*
 * Builds a credit configuration whose label string is decoded by decodeList. That method XORs each
 * char with its index times a seed and with keyLongList. The companion's init block sets
 * keyLongList before constructing INSTANCE, so the decode sees the real key rather than 0. Loop
 * state lives in the shared XorDecodeState under its lock.
 */
package dop

import android.view.KeyEvent

class XorCreditConfig private constructor() : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    StandardSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(StandardRetention.INSTANCE as RetentionComponent),
    decodeList(charArrayOf(), /* seed = */
        25300 - KeyEvent.getModifierMetaStateMask().toByte()
    ).intern()
) {
    /**
     * Exposes the inherited hashCode through a private member of this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var keyLongList = 0L
        private var seedList = 1
        private var lastSeedList = 0

        @JvmField
        val INSTANCE: XorCreditConfig

        init {
            try {
                // This runs before XorCreditConfig() so that decodeList reads the assigned
                // keyLongList.
                initKeys()
            } catch (e: Exception) {
                throw e
            }
            val list = XorCreditConfig()
            try {
                INSTANCE = list
            } catch (e: Exception) {
                throw e
            }
            // With seedList at 1, next is 88. lastSeedList becomes 88, and because 88 is even, the
            // block below is skipped.
            val next = seedList + 87
            lastSeedList = next % 128
            if ((if (next % 2 != 0) 1 else 0) == 1) {
                try {
                    (null as XorCreditConfig?)!!.superHashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // XORs every char with its index times the seed and with the long key.
        private fun decodeList(chars: CharArray, seed: Int): String {
            synchronized(XorDecodeState.lock) {
                // The seed goes into shared state, so the lock must cover the whole loop.
                XorDecodeState.key = seed
                val out = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    // At index 0, only keyLongList's low 16 bits act. Index 3 with seed s also
                    // XORs in 3 × s, computed as an Int before widening.
                    out[XorDecodeState.index] = (chars[XorDecodeState.index].code.toLong()
                            xor (XorDecodeState.index * XorDecodeState.key).toLong()
                            xor keyLongList).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(out)
            }
        }

        internal fun initKeys() {
            keyLongList = -6736006977310141633L
        }
    }
}
