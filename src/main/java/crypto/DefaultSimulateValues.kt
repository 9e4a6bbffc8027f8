/*
 * Builds a single shared DefaultSimulateValues through a private constructor and exposes it as
 * INSTANCE. The value passed to CreditSimulateValues comes from the companion's decode, which XORs
 * a decrypted buffer and returns it without its first four chars.
 */
package crypto

import android.view.KeyEvent

class DefaultSimulateValues private constructor() : CreditSimulateValues(decode(CharArray(0), 1 - KeyEvent.normalizeMetaState(0)).intern()) {
    companion object {
        private var counter = 1
        private var key: Long
        private var stateIndex = 0

        @JvmField
        val INSTANCE: DefaultSimulateValues

        /**
         * key is assigned before INSTANCE is built because the constructor calls decode, which
         * reads key; swapping the two lines would run decode before key is set.
         */
        init {
            key = -6256732474103254449L
            INSTANCE = DefaultSimulateValues()
            val i = counter + 83
            stateIndex = i % 128
            val i1 = i % 2
        }

        // Decrypts an embedded string; the first four chars of the decrypted buffer are the xor seed.
        private fun `decode`(charArray: CharArray, keyCode: Int): String {
            // The index and offset used here are shared fields of CharCipherState, so the lock
            // keeps concurrent decodes from overwriting each other's loop position.
            synchronized(CharCipherState.lock) {
                val decodedCharArray = CharCipherState.decrypt(key, charArray, keyCode)
                CharCipherState.index = 4
                while (CharCipherState.index < decodedCharArray.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    // Each char from position 4 on is XORed with one of the first four chars,
                    // cycling by index % 4, and with the low bits of (index - 4) * key.
                    decodedCharArray[CharCipherState.index] = ((((decodedCharArray[CharCipherState.index].code xor decodedCharArray[CharCipherState.index % 4].code).toInt()) xor ((CharCipherState.offset * key).toInt())).toChar())
                    CharCipherState.index++
                }
                // A decrypted buffer shorter than four chars makes this String constructor throw,
                // since its count would be negative.
                return String(decodedCharArray, 4, decodedCharArray.size - 4)
            }
        }
    }
}
