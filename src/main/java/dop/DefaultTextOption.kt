/*
 * Builds the DefaultTextOption singleton from two interned strings produced by decodeKeyed.
 * decodeKeyed runs under KeyedCipherState.lock because its loop keeps index and offset in shared
 * mutable fields.
 */
package dop

import android.text.TextUtils

object DefaultTextOption : TextOption(
    decodeKeyed(charArrayOf(), (android.os.Process.getThreadPriority(0) + 20) shr 6).intern(),
    decodeKeyed(charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern()
)

// Key of the keyed string cipher
private const val KEYED_CIPHER_KEY = -4772795531552385344L

// Decodes an obfuscated string literal; the first four characters only seed the decoding
private fun decodeKeyed(chars: CharArray, seed: Int): String =
    synchronized(KeyedCipherState.lock) {
        val decoded = KeyedCipherState.prepare(KEYED_CIPHER_KEY, chars, seed)
        KeyedCipherState.index = 4
        while (KeyedCipherState.index < decoded.size) {
            // The offset counts from zero after the four seed characters, so index 5 gives offset
            // 1.
            KeyedCipherState.offset = KeyedCipherState.index - 4
            // Each character is XORed with one of the four seed characters, cycling by index % 4,
            // and with offset times the key, then narrowed back to a Char.
            decoded[KeyedCipherState.index] = ((decoded[KeyedCipherState.index].code
                    xor decoded[KeyedCipherState.index % 4].code).toLong()
                    xor KeyedCipherState.offset * KEYED_CIPHER_KEY).toInt().toChar()
            KeyedCipherState.index++
        }
        // The four seed characters are dropped from the result.
        String(decoded, 4, decoded.size - 4)
    }
