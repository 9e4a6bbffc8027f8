/*
 * A single NamedEntry whose name is decoded under a shared lock when INSTANCE is created, and
 * whose keystream is mixed with companion state set by resetState.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class FixedNameEntry private constructor() : NamedEntry(
    decode(
        charArrayOf(),
        charArrayOf(), charArrayOf(),
        TextUtils.indexOf("", '0') + 1925336567, (31060 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
    ).intern()
) {

    companion object {
        private var nonce : Long = 0L
        private var salt : Int = 0
        private var key : Char = 0.toChar()

        // The state has to be set before the instance decodes its name
        init {resetState()}

        /**
         * Companion initializers run in textual order, so the init block above is placed before
         * this line to fill nonce, salt and key first.
         */
        @JvmField
        val INSTANCE = FixedNameEntry()

        private fun resetState() {
            run {
                nonce = 0L
                salt = 0
                key = 0xadd7.toChar()
            }
        }

        // Stream decoder for the obfuscated strings, driven by the shared cipher state
        private fun decode(
            input: CharArray,
            state1: CharArray,
            state2: CharArray,
                    len: Int,
            sentinel: Char
        ): String = synchronized(CipherState3.lock) {
            // The state arrays are cloned, so the caller's arrays stay unchanged while the state
            // is stepped.
            val stateBoth = state1.clone()
            val stateBoth2 = state2.clone()
            stateBoth[0] = (sentinel.code xor stateBoth[0].code).toChar()
            stateBoth2[2] = (stateBoth2[2] + len) as Char
            val unscrambled = CharArray(input.size)
            // The index and temp live in shared CipherState3 fields, which is why the whole loop
            // holds CipherState3.lock.
            CipherState3.index = 0
            while (CipherState3.index < input.size) {
                // For example, index 0 gives ahead 2 and behind 3, and index 1 gives ahead 3 and
                // behind 0, so the four slots rotate.
                val ahead = (CipherState3.index + 2) % 4
                val behind = (CipherState3.index + 3) % 4
                // Multiply-with-carry step: the remainder becomes the new state and the quotient
                // becomes the carry kept in stateBoth2.
                CipherState3.temp =
                    ((stateBoth[CipherState3.index % 4].code * 32718 + stateBoth2[ahead].code) % 65535).toChar()
                stateBoth2[behind] = ((stateBoth[behind].code * 32718 + stateBoth2[ahead].code) / 65535).toChar()
                stateBoth[behind] = CipherState3.temp
                // Each output char is the low 16 bits of the fresh state, XORed with the input
                // char, nonce, salt and key.
                unscrambled[CipherState3.index] =
                    (
                        stateBoth[behind].code.toLong() xor
                            input[CipherState3.index].code.toLong() xor
                            nonce xor salt.toLong() xor
                            key.code.toLong())
                        .toInt().toChar()
                CipherState3.index++
            }
            String(unscrambled)
        }
    }
}
