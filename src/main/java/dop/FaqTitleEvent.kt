/*
 * Builds a text event whose first argument and label prefix come from decodeBlocks, with the given
 * FAQ title appended to the label. decodeBlocks splits each pair of ints into two 32-bit halves.
 * It runs them through a 16-round Feistel network keyed by a copy of roundKeys, keeping all
 * working values in the shared CipherState, and writes four chars per pair.
 */
package dop

import android.graphics.ImageFormat
import android.view.ViewConfiguration

class FaqTitleEvent(faqTitle: String) : TextEvent(
    decodeBlocks(intArrayOf(), 18.minus(ViewConfiguration.getKeyRepeatDelay().shr(16))).intern(),
    label = decodeBlocks(intArrayOf(), 13.minus(ImageFormat.getBitsPerPixel(0))).intern() + faqTitle
) {

    private companion object {
        private val roundKeys = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel network and keeps the first `length` chars.
        private fun decodeBlocks(ints: IntArray, length: Int): String {
            // Halves, index and keys all sit in the shared CipherState object, so the lock keeps
            // concurrent decodes from overwriting each other's state.
            synchronized(CipherState.lock) {
                val charArray = CharArray(4)
                val bytes = CharArray(ints.size shl 1)
                // Works on a clone so whatever prepareKeys does to the keys leaves the companion's
                // roundKeys array untouched.
                val roundKeysArray = roundKeys.clone()
                CipherState.index = 0
                while (CipherState.index < ints.size) {
                    // Splits the pair into four 16-bit chars; for example 0x00410042 yields the
                    // chars 0x0041 and 0x0042.
                    charArray[0] = (ints[CipherState.index].shr(16)).toChar()
                    charArray[1] = (ints[CipherState.index]).toChar()
                    charArray[2] = (ints[CipherState.index + 1].shr(16)).toChar()
                    charArray[3] = (ints[CipherState.index + 1]).toChar()
                    // Rejoining the two chars rebuilds each 32-bit half exactly as the original
                    // int.
                    CipherState.left = (charArray[0].code.shl(16)) + charArray[1].code
                    CipherState.right = (charArray[2].code.shl(16)) + charArray[3].code
                    CipherState.prepareKeys(roundKeysArray)
                    var i = 0
                    // Each round XORs left with round key i, mixes left into right, then swaps the
                    // halves, so keys 0 to 15 drive the rounds.
                    while (i < 16) {
                        CipherState.left = CipherState.left.xor(roundKeysArray[i])
                        CipherState.right = CipherState.mix(CipherState.left).xor(CipherState.right)
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                        i++
                    }
                    // Undoes the last swap, then applies key 16 to right and key 17 to left, so
                    // the key array needs at least 18 entries.
                    var temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = temp.xor(roundKeysArray[16])
                    CipherState.left = CipherState.left.xor(roundKeysArray[17])
                    temp = CipherState.left
                    val temp2 = CipherState.right
                    charArray[0] = (CipherState.left.ushr(16)).toChar()
                    charArray[1] = (CipherState.left).toChar()
                    charArray[2] = (CipherState.right.ushr(16)).toChar()
                    charArray[3] = (CipherState.right).toChar()
                    CipherState.prepareKeys(roundKeysArray)
                    bytes[CipherState.index.shl(1)] = charArray[0]
                    bytes[(CipherState.index.shl(1)) + 1] = charArray[1]
                    bytes[(CipherState.index.shl(1)) + 2] = charArray[2]
                    bytes[(CipherState.index.shl(1)) + 3] = charArray[3]
                    // Steps by two because each block consumes two ints, so the input length must
                    // be even.
                    CipherState.index += 2
                }
                // The buffer holds two chars per int, and length, which must not exceed that size,
                // keeps only the leading chars.
                return String(bytes, 0, length)
            }
        }

    }
}
