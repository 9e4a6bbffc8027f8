/*
 * Builds a TextEntry whose two constructor strings come from a companion decode routine and are
 * interned before reaching the superclass. The routine undoes 16 mixing rounds on each pair of
 * chars using four char keys, and it keeps its running position in the shared CheckState object.
 */
package crypto

import android.graphics.drawable.Drawable
import android.text.TextUtils

class BlockTextEntry : TextEntry(
    decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 19).intern(),
    decode(charArrayOf(), 71 - Drawable.resolveOpacity(0, 0)).intern()
) {
    private companion object {
        private val key0 = '\u8fdf'
        private val key1 = '\u82e0'
        private val key2 = '\uc347'
        private val key3 = '\u28f6'

        @JvmStatic
        private fun decode(encoded: CharArray, length: Int): String {
            // CheckState.lock is held for the whole loop because the running index lives in shared
            // CheckState fields, so two callers decoding at once would corrupt each other's
            // position.
            synchronized(CheckState.lock) {
                val decoded = CharArray(encoded.size)
                CheckState.index = 0
                val valueArray = CharArray(2)
                // The input is consumed two chars at a time and encoded[index + 1] is read, so an
                // odd-length array throws, while an empty array yields an empty buffer.
                while (CheckState.index < encoded.size) {
                    valueArray[0] = encoded[CheckState.index]
                    valueArray[1] = encoded[CheckState.index + 1]
                    var sum = 58224
                    var counter = 0
                    while (counter < 16) {
                        run {
                            // Each round subtracts a mix of the other half's shifted values, the
                            // round sum and two keys, and toChar truncates the Int arithmetic back
                            // to 16 bits.
                            valueArray[1] = (valueArray[1].code - (((valueArray[0].code + sum) xor ((valueArray[0].code shl 4) + key0.code)) xor ((valueArray[0].code ushr 5) + key1.code))).toChar()
                            valueArray[0] = (valueArray[0].code - (((valueArray[1].code + sum) xor ((valueArray[1].code shl 4) + key2.code)) xor ((valueArray[1].code ushr 5) + key3.code))).toChar()
                            // sum steps down by the same constant each round, so the rounds run in
                            // the reverse order of a forward pass that adds it.
                            sum -= 40503
                        }
                        ++counter
                    }
                    decoded[CheckState.index] = valueArray[0]
                    decoded[CheckState.index + 1] = valueArray[1]
                    CheckState.index += 2
                }
                // length must not exceed encoded.size or String throws, and chars past length are
                // dropped.
                return String(decoded, 0, length)
            }
        }
    }
}
