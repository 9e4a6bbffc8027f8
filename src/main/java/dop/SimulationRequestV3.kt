/*
 * Holds a singleton TextEntry whose text is produced when the class loads, by a keyed
 * character-mixing decoder. The companion init runs initKeys before building INSTANCE, because the
 * constructor argument calls decode, and decode reads longKey, intKey and charKey.
 */
package dop

import android.text.TextUtils

class SimulationRequestV3 private constructor() : TextEntry(
    decode(
        charArrayOf(),
        charArrayOf(),
        charArrayOf(),
        -606294354 - TextUtils.indexOf("", ""),
        (android.os.Process.getGidForName("") + 1).toChar()
    ).intern()
) {

    companion object {

        private var intKey: Int = 0
        private var charKey: Char = '\u0000'
        private var longKey: Long = 0
        private var sequence = 1

        @JvmField
        val INSTANCE: SimulationRequestV3

        private var phase = 0

        init {
            initKeys()
            INSTANCE = SimulationRequestV3()
            val step = sequence + 99
            phase = step % 128
            val parity = step % 2
        }

        // Decodes an obfuscated string constant
        private fun decode(
            initialState: CharArray,
            state: CharArray,
            subkeyCharArray: CharArray,
            seed: Int,
            mask: Char
        ): String {
            // The loop index and current value live in MixDecodeScratch, so concurrent decodes
            // must serialize on its lock.
            synchronized(MixDecodeScratch.lock) {
                val stateCopy = state.clone()
                val subkey = subkeyCharArray.clone()
                stateCopy[0] = (mask.code xor stateCopy[0].code).toChar()
                subkey[2] = (subkey[2].code + seed.toChar().code).toChar()
                val length = initialState.size
                val text = CharArray(length)
                MixDecodeScratch.index = 0
                while (MixDecodeScratch.index < length) {
                    // For example, index 0 uses next 2 and target 3, and index 1 uses next 3 and
                    // target 0.
                    val next = (MixDecodeScratch.index + 2) % 4
                    val target = (MixDecodeScratch.index + 3) % 4
                    MixDecodeScratch.current =
                        ((stateCopy[MixDecodeScratch.index % 4].code * 32718 + subkey[next].code) % 65535).toChar()
                    subkey[target] = ((stateCopy[target].code * 32718 + subkey[next].code) / 65535).toChar()
                    stateCopy[target] = MixDecodeScratch.current
                    val index = MixDecodeScratch.index
                    val encoded = initialState[MixDecodeScratch.index]
                    // After toInt and toChar, only the low 16 bits of the XORed keys affect each
                    // output char.
                    text[index] = ((stateCopy[target].code xor encoded.code).toLong() xor longKey xor
                            intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    MixDecodeScratch.index++
                }
                return String(text)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            longKey = 5932477930738723947L
            intKey = 0
            charKey = '\u0000'
        }
    }
}
