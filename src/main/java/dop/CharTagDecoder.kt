/*
 * Produces the two interned strings passed to the TextPair superclass of the CharTagDecoder
 * singleton, each decoded with its own seed under SeededXorState.lock, since the seed and index
 * live in that shared object.
 */
package dop

import android.graphics.Color
import android.text.TextUtils

private const val DECODE_KEY = -7152238653533155095L

object CharTagDecoder : TextPair(
    decodeChars(CharArray(0), 57570 - TextUtils.indexOf("", '0', 0, 0)).intern(),
    decodeChars(CharArray(0), Color.argb(0, 0, 0, 0) + 21557).intern(),
)

// Each char is xored with its index times the seed and with the fixed key
private fun decodeChars(chars: CharArray, seed: Int): String {
    synchronized(SeededXorState.lock) {
        SeededXorState.seed = seed
        val out = CharArray(chars.size)
        SeededXorState.index = 0
        while (SeededXorState.index < chars.size) {
            // Only the low 16 bits of the long survive toInt().toChar(), so the key's upper bits
            // never affect the output.
            out[SeededXorState.index] = (chars[SeededXorState.index].code.toLong() xor
                (SeededXorState.index * SeededXorState.seed).toLong() xor
                DECODE_KEY).toInt().toChar()
            SeededXorState.index++
        }
        return String(out)
    }
}
