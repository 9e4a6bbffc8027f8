/*
 * Supplies a StringPair whose two strings are decoded at construction. Each stored char from the
 * companion's shared array is XOR-ed with a per-position key and a seed char, under a lock around
 * a shared index.
 */
package crypto

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration

class PresetStringPair : StringPair(
    decrypt(
        (TextUtils.indexOf("", "", 0, 0) + 13464).toChar(),
        19 - Color.alpha(0),
        ViewConfiguration.getScrollBarSize() shr 8
    ).intern(),
    decrypt(
        (TextUtils.indexOf("", '0') + 22439).toChar(),
        ImageFormat.getBitsPerPixel(0) + 85,
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
    ).intern()
) {
    companion object {
        private var encodedChars: CharArray = CharArray(0)
        /**
         * Multiplied by the position with Long wraparound; at position 0 the product is zero, so
         * the first char is XOR-ed only with the seed.
         */
        private var xorKey: Long = 7245189368760051154L

        // XORs each stored char with a position-dependent key and the given seed char.
        private fun decrypt(c: Char, length: Int, offset: Int): String {
            synchronized(ConfigDecodeState.lock) {
                val chars = CharArray(length)
                ConfigDecodeState.index = 0

                while (ConfigDecodeState.index < length) {
                    // Reads length chars starting at offset, so offset plus length must not exceed
                    // encodedChars.size.
                    val encodedChar = encodedChars[ConfigDecodeState.index + offset]
                    val decodedChar = (encodedChar.code.toLong() xor
                            (ConfigDecodeState.index * xorKey) xor
                            c.code.toLong()).toInt().toChar()
                    chars[ConfigDecodeState.index] = decodedChar
                    ConfigDecodeState.index++
                }

                return String(chars)
            }
        }
    }
}
