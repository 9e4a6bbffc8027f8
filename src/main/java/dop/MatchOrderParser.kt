/*
 * Declares a singleton KeyValueEntry whose two constructor arguments come from the file-private
 * decoder and are interned. The decoder XORs each character with its position times a multiplier
 * and with the low 32 bits of key.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

private var key: Long = 1590070609610646149

object MatchOrderParser : KeyValueEntry(
    decodeString(charArrayOf(), 42859 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern(),
    decodeString(charArrayOf(), 57636 - TextUtils.indexOf("", '0', 0, 0)).intern()
) {
    private var shift = 1

    private var index = 0

    init {
        val i = shift + 79
        index = i % 128
        if (i % 2 != 0) {
            11 / 0
        }
    }
}

private fun decodeString(cs: CharArray, i: Int): String {
    // IndexXorCipher's multiplier and position are shared fields, so the lock stops concurrent
    // decodes from overwriting each other's loop state.
    val s = synchronized(IndexXorCipher.lock) {
        IndexXorCipher.multiplier = i
        val cs1 = CharArray(cs.size)
        IndexXorCipher.position = 0
        while (IndexXorCipher.position < cs.size) {
            cs1[IndexXorCipher.position] =
                (cs[IndexXorCipher.position].toInt() xor (IndexXorCipher.position * IndexXorCipher.multiplier) xor key.toInt()).toChar()
            IndexXorCipher.position++
        }
        String(cs1)
    }
    return s
}
