/*
 * Builds the single EncodedNameKey instance, whose name for BaseNamedKey comes from a keyed char
 * decoder and is interned. The companion init sets the three XOR keys before constructing
 * INSTANCE, because the constructor runs decode, which reads them. decode holds CipherState.lock
 * because its loop index and current value live in that shared object.
 */
package crypto

class EncodedNameKey private constructor() :
    BaseNamedKey(decode(CharArray(0), CharArray(0), CharArray(0), 0, 0.toChar()).intern()) {

    companion object {
        private var intKey = 0
        private var charKey = '\u0000'
        private var longKey = 0L

        @JvmField
        val INSTANCE: EncodedNameKey

        init {
            initKeys()
            INSTANCE = EncodedNameKey()
        }

        /**
         * Works on clones of seed and state, so the caller's arrays stay unchanged, and both need
         * at least four entries; a multiply-with-carry style step per char writes one seed slot
         * and one state slot, and each encoded char is XORed with that new seed value and all
         * three keys.
         */
        private fun decode(encoded: CharArray, seed: CharArray, state: CharArray, increment: Int, mask: Char): String {
            synchronized(CipherState.lock) {
                val seedCopy = seed.clone()
                val stateCopy = state.clone()
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                stateCopy[2] = (stateCopy[2].code + increment).toChar()
                val length = encoded.size
                val decoded = CharArray(length)
                CipherState.index = 0
                while (CipherState.index < length) {
                    val sourceSlot = (CipherState.index + 2) % 4
                    val targetSlot = (CipherState.index + 3) % 4
                    CipherState.current =
                        ((seedCopy[CipherState.index % 4].code * 32718 + stateCopy[sourceSlot].code) % 65535).toChar()
                    stateCopy[targetSlot] = ((seedCopy[targetSlot].code * 32718 + stateCopy[sourceSlot].code) / 65535).toChar()
                    seedCopy[targetSlot] = CipherState.current
                    decoded[CipherState.index] =
                        (encoded[CipherState.index].code.toLong() xor seedCopy[targetSlot].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt()
                        .toChar()
                    CipherState.index++
                }
                return String(decoded)
            }
        }

        private fun initKeys() {
            longKey = -6535950194668183092L
            intKey = 0
            charKey = '\u0000'
        }
    }
}
