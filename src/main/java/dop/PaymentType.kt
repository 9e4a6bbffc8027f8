/*
 * Declares a singleton NamedEntry whose name comes from the file-private decoder and is interned
 * before it is passed to the base constructor.
 */
package dop

import android.view.ViewConfiguration

private var key: Long = 4319260150190630592

object PaymentType : NamedEntry(decodeString(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern()) {
    private var shift = 0

    private var index = 1

    init {
        val i = shift + 121
        index = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }
}

private fun decodeString(cs: CharArray, i: Int): String {
    val s = synchronized(CharCipherState.lock) {
        val cs1 = CharCipherState.prepare(key, cs, i)
        CharCipherState.position = 4
        // The first four characters of the array that prepare returns act as a repeating key. Each
        // later character is XORed with cs1[position % 4] and with (position - 4) times the low 32
        // bits of key, and only those later characters form the returned string.
        while (CharCipherState.position < cs1.size) {
            CharCipherState.offset = CharCipherState.position - 4
            cs1[CharCipherState.position] =
                (cs1[CharCipherState.position].toInt() xor cs1[CharCipherState.position % 4].toInt() xor (CharCipherState.offset * key.toInt())).toChar()
            CharCipherState.position++
        }
        String(cs1, 4, cs1.size - 4)
    }
    return s
}
