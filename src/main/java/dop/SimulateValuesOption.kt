/*
 * Holds the single CreditSimulateValues instance, whose constructor argument comes from decodeKey.
 * The companion calls initKey before constructing INSTANCE, since decodeKey reads cipherKey during
 * that construction.
 */
package dop

class SimulateValuesOption private constructor() : CreditSimulateValues(decodeKey(CharArray(0), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 6653).intern()) {

    companion object {
        private var cipherKey: Long = 0L
        private var state: Int = 0
        private var seed: Int = 1

        @JvmField
        val INSTANCE: SimulateValuesOption

        init {
            initKey()
            INSTANCE = SimulateValuesOption()
            val next = state + 95
            seed = next % 128
            next % 2
        }

        // Decodes an obfuscated string by xor-ing each char with its position and the key.
        @JvmName("decodeKey")
        private fun decodeKey(chars: CharArray, step: Int): String {
            synchronized(XorDecodeState.lock) {
                XorDecodeState.key = step
                val charArray = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    // Each char is xored with index times step and with the low 32 bits of
                    // cipherKey; for example, index 3 with step 10 applies 30. Running the same
                    // xor again restores the input.
                    charArray[XorDecodeState.index] = (chars[XorDecodeState.index].code xor (XorDecodeState.index * XorDecodeState.key) xor cipherKey.toInt()).toChar()
                    XorDecodeState.index++
                }
                return String(charArray)
            }
        }

        @JvmStatic
        internal fun initKey() {
            cipherKey = -1312569852597072422L
        }
    }

}
