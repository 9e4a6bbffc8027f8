/*
 * Builds the singleton's parent-constructor argument as an interned string from decodeChars.
 * decodeChars XORs each char code with its index times the seed and with a fixed long, then keeps
 * the low 16 bits as a char.
 */
package dop

import android.graphics.Color

object TextDecoder :
    CreditSimulateValues(
        decodeChars(CharArray(0), Color.green(0) + 22769).intern(),
    )

private const val CHAR_KEY: Long = -5348456503326929159L

private fun decodeChars(chars: CharArray, seed: Int): String {
    // The seed and loop index live in shared CharDecodeState fields, so this lock stops concurrent
    // calls from overwriting each other's counters mid-loop.
    synchronized(CharDecodeState.lock) {
        CharDecodeState.seed = seed
        val decoded = CharArray(chars.size)
        CharDecodeState.index = 0
        while (CharDecodeState.index < chars.size) {
            decoded[CharDecodeState.index] =
                (
                    chars[CharDecodeState.index].code.toLong() xor
                        (CharDecodeState.index * CharDecodeState.seed).toLong() xor
                        CHAR_KEY
                    ).toInt().toChar()
            CharDecodeState.index++
        }
        return String(decoded)
    }
}
