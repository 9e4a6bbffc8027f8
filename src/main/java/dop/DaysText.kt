/*
 * Passes TextEntry two strings, each built at construction by the companion decoder. The decoder
 * serializes on CharCipherState.lock because its index lives in that shared object.
 */
package dop

import android.text.TextUtils
import android.view.View

class DaysText : TextEntry(decodeText(CharArray(0), TextUtils.indexOf("", "")).intern(), decodeText(CharArray(0), View.MeasureSpec.getSize(0)).intern()) {
    companion object {
        private var key: Long = -7241116257572172024

        // Decodes an obfuscated string; the first four chars act as a rolling XOR key.
        private fun decodeText(chars: CharArray, multiplier: Int): String {
            synchronized(CharCipherState.lock) {
                val result = CharCipherState.expand(key, chars, multiplier)
                CharCipherState.index = 4
                while (CharCipherState.index < result.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    // Chars 0 to 3 are never rewritten, so position 6 mixes with result[2] and
                    // offset 2. expand must return at least four chars for the final substring.
                    result[CharCipherState.index] = (result[CharCipherState.index].code xor result[CharCipherState.index % 4].code xor (CharCipherState.offset * key).toInt()).toChar()
                    CharCipherState.index++
                }
                return String(result, 4, result.size - 4)
            }
        }
    }
}
