/*
 * Constructs the single ConstantStrings instance, a TextContent built from two strings that the
 * companion's decrypt decodes. Both constructor arguments call decrypt, which reads the four round
 * keys. For that reason the init block must call setUpChars before it creates the instance.
 * decrypt works on chars in pairs and applies 16 subtract-and-xor rounds to each pair, with a
 * round value that drops by a fixed step each round. It holds PairCipherState.lock because the
 * pair index is a shared field.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

@Suppress("unused")
class ConstantStrings private constructor() : TextContent(
    decrypt(
        CharArray(0),
        19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    ).intern(),
    decrypt(
        CharArray(0),
        90 - TextUtils.indexOf("", '0')
    ).intern()
) {
    companion object {
        private var keyD: Char = '\u0000'
        private var keyE: Char = '\u0000'
        private var counter: Int = 1
        private var keyF: Char = '\u0000'
        private var keyG: Char = '\u0000'
        private var stepState: Int = 0

        // Sets the round keys used by decrypt
        private fun setUpChars() {
            // These must be set before instance is created, which is why init calls this first.
            keyG = '\ufe5b'
            keyE = '\ud8b9'
            keyD = '\ud2fd'
            keyF = '\u030d'
        }

        @JvmField
        val instance: ConstantStrings

        init {
            setUpChars()
            instance = ConstantStrings()
            val step = counter + 33
            // stepState is always kept within 0 to 127.
            stepState = step % 128
            val parity = step % 2
        }

        // Decodes an obfuscated string, two chars per 16-round block
        private fun decrypt(input: CharArray, length: Int): String {
            synchronized(PairCipherState.lock) {
                // input must have even length, because each step reads two chars.
                val result = CharArray(input.size)
                var wl = 58224
                val pair = CharArray(2)

                PairCipherState.index = 0

                while (PairCipherState.index < input.size) {
                    pair[0] = input[PairCipherState.index]
                    pair[1] = input[PairCipherState.index + 1]

                    // Resetting the round value for each pair means every pair decodes
                    // independently of the ones before it.
                    wl = 58224

                    repeat(16) {
                        // pair[1] is updated from pair[0] first, and then pair[0] from the new
                        // pair[1]. toChar wraps each result to 16 bits.
                        pair[1] = (pair[1].code - (
                            ((pair[0].code shl 4) + keyD.code) xor (pair[0].code + wl) xor
                            ((pair[0].code ushr 5) + keyG.code)
                        )).toChar()

                        pair[0] = (pair[0].code - (
                            ((pair[1].code shl 4) + keyE.code) xor (pair[1].code + wl) xor
                            ((pair[1].code ushr 5) + keyF.code)
                        )).toChar()

                        wl -= 40503
                    }

                    result[PairCipherState.index] = pair[0]
                    result[PairCipherState.index + 1] = pair[1]

                    PairCipherState.index += 2
                }

                // length may not exceed input.size.
                return String(result, 0, length)
            }
        }
    }
}
