/*
 * Supplies the three strings of a ThreeTextEntry by decoding int arrays when the entry is
 * constructed. Each pair of ints goes through a block routine that uses a copy of roundKeys and
 * CipherState's round function, and the result is cut to a given number of chars.
 */
package dop

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class PresetThreeTextEntry : ThreeTextEntry(
    decode(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 23).intern(),
    decode(intArrayOf(), 22 - TextUtils.indexOf("", '0', 0)).intern(),
    decode(intArrayOf(), 53 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
) {

    companion object {
        /**
         * Decodes a string stored as pairs of ints, each pair run through a 16-round block cipher.
         */
        @JvmStatic
        private fun decode(encoded: IntArray, length: Int): String {
            // CipherState's index and halves are shared, so the lock keeps concurrent decodes from
            // mixing their blocks.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val decoded = CharArray(encoded.size shl 1)
                // mixKeys works on this copy, so nothing it does to the array reaches roundKeys
                // between calls.
                val keys = roundKeys.clone()
                CipherState.index = 0
                // Each step consumes two ints and yields four chars, so the ints at index 2 and 3
                // land at chars 4 to 7. encoded.size must be even or index + 1 runs past the end.
                while (CipherState.index < encoded.size) {
                    block[0] = (encoded[CipherState.index] shr 16).toChar()
                    block[1] = encoded[CipherState.index].toChar()
                    block[2] = (encoded[CipherState.index + 1] shr 16).toChar()
                    block[3] = encoded[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.mixKeys(keys)
                    for (round in 0..15) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // The final round's swap is undone before keys 16 and 17 are applied to the
                    // halves, so the keys array needs at least 18 entries.
                    val held = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = held
                    CipherState.right = held xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.mixKeys(keys)
                    decoded[CipherState.index shl 1] = block[0]
                    decoded[(CipherState.index shl 1) + 1] = block[1]
                    decoded[(CipherState.index shl 1) + 2] = block[2]
                    decoded[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // length must not exceed twice encoded.size; any decoded chars past it are
                // dropped.
                return String(decoded, 0, length)
            }
        }

        private val roundKeys = intArrayOf()
    }
}
