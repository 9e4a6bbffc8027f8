/*
 * Provides one shared CreditSubscriptionPayment, whose DebitValue superclass receives an interned
 * string built by decode. The companion init block calls initKeys before creating INSTANCE. That
 * order is needed because the constructor's super arguments run decode, which XORs every output
 * char with the key fields. decode holds CipherState.lock while it steps CipherState.index and
 * CipherState.value, since those fields are shared by every caller.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent

class CreditSubscriptionPayment private constructor() : DebitValue(
    decode(
        charArrayOf(), charArrayOf(), charArrayOf(),
        TextUtils.getCapsMode("", 0, 0),
        (32779 - KeyEvent.normalizeMetaState(0)).toChar()
    ).intern()
) {
    companion object {
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        // Control-flow counters
        private var entryCounter = 1
        private var exitCounter = 0

        @JvmField
        val INSTANCE: CreditSubscriptionPayment

        init {
            initKeys()
            INSTANCE = CreditSubscriptionPayment()
            val entry = entryCounter + 77
            val remainder = entry % 128
            val branch: Int
            try {
                exitCounter = remainder
                branch = if (entry % 2 != 0) 73 else 92
            } catch (e: Exception) {
                throw e
            }
            if (branch == 73) {
                try {
                    val size = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Decodes an obfuscated string literal
        private fun decode(data: CharArray, keyA: CharArray, keyB: CharArray, shift: Int, seed: Char): String {
            // Works on clones of keyA and keyB, so the caller's arrays are left unchanged. Before
            // the loop, seed is XORed into state[0] and shift is added to carry[2].
            synchronized(CipherState.lock) {
                val state = keyA.clone()
                val carry = keyB.clone()
                state[0] = (seed.code xor state[0].code).toChar()
                carry[2] = (carry[2].code + shift).toChar()
                val length = data.size
                val out = CharArray(length)
                CipherState.index = 0
                while (CipherState.index < length) {
                    val next = (CipherState.index + 2) % 4
                    val target = (CipherState.index + 3) % 4
                    // For position i, the new word is (state[i % 4] * 32718 + carry[(i + 2) % 4])
                    // mod 65535. carry[(i + 3) % 4] gets (state[(i + 3) % 4] * 32718 + carry[(i +
                    // 2) % 4]) / 65535, and the new word then replaces state[(i + 3) % 4].
                    CipherState.value = ((state[CipherState.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                    carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
                    state[target] = CipherState.value
                    val index = CipherState.index
                    val current = data[CipherState.index]
                    // The output char is the new state word XORed with data[i] and with keyLong,
                    // keyInt and keyChar, then truncated to 16 bits.
                    out[index] = (state[target].code.toLong() xor current.code.toLong() xor keyLong
                            xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                return String(out)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the values decode mixes into every char. It must run before any decode call,
            // which the companion init block guarantees.
            keyLong = 5158421258341509408L
            keyInt = 0
            keyChar = '\u0000'
        }
    }
}
