/*
 * Singleton whose superclass is built from a string that the companion's keystream routine
 * produces. Companion initializers run in source order. So `resetSeeds` sets the seeds before
 * `instance` is constructed, and construction calls `decode` with those seeds. The second
 * initializer runs only after `instance` exists.
 */
package crypto

import android.os.Process
import android.text.TextUtils

class EffectuationRate private constructor() : CreditSimulateValues(
        decode(CharArray(0), CharArray(0), CharArray(0), 332432877 - (Process.myTid() shr 22), TextUtils.getOffsetBefore("", 0).toChar()).intern()) {

    companion object {
        private var seed = 1
        private var seedLong = 0L
        private var seedInt = 0
        private var seedChar = 0.toChar()
        private var offset = 0

        init {
            resetSeeds()
        }

        @JvmField
        val instance: EffectuationRate = EffectuationRate()

        init {
            val next = seed + 3
            offset = next % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = next % 2
        }

        // Keystream cipher: advances a four-char state per element and xors it with the input and the seeds.
        private fun decode(array: CharArray, privateKey: CharArray, prime: CharArray, shift: Int, tag: Char): String =
                synchronized(CharCipherState.lock) {
                    // Copies keep the caller's arrays unchanged while the state is rewritten on
                    // every step.
                    val pk = privateKey.copyOf()
                    val p = prime.copyOf()
                    pk[0] = (tag.toInt() xor pk[0].toInt()).toChar()
                    p[2] = (p[2].toInt() + shift).toChar()
                    val length = array.size
                    val result = CharArray(length)
                    // The index lives in shared state, so the lock must be held for the whole
                    // loop.
                    CharCipherState.index = 0
                    while (CharCipherState.index < length) {
                        // The two state slots rotate with the index. For index 5, `m` is 3 and `n`
                        // is 0.
                        val m = (CharCipherState.index + 2) % 4
                        val n = (CharCipherState.index + 3) % 4
                        CharCipherState.current = ((pk[CharCipherState.index % 4].toInt() * 32718 + p[m].toInt()) % 65535).toChar()
                        p[n] = ((pk[n].toInt() * 32718 + p[m].toInt()) / 65535).toChar()
                        pk[n] = CharCipherState.current
                        // Each output char is the new state char xored with the input char and
                        // with all three seeds.
                        result[CharCipherState.index] = (pk[n].toInt() xor array[CharCipherState.index].toInt() xor seedLong.toInt() xor seedInt xor seedChar.toInt()).toChar()
                        CharCipherState.index++
                    }
                    return@synchronized String(result)
                }

        private fun resetSeeds() {
            seedLong = -32042365244743779L
            seedInt = 0
            seedChar = '\u0000'
        }
    }

}
