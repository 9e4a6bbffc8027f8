/*
 * Holds an integer value and a private integer code as a value type with equality, hashing and a
 * text form over both fields. toString joins two strings from the companion's decrypt with the two
 * numbers and a closing parenthesis. decrypt runs a 16-round Feistel routine through the shared
 * left, right and index of BlockCipher, calling updateKeys on its key copy before and after each
 * block. It holds BlockCipher.lock throughout so concurrent calls don't corrupt that state.
 */
package dop

import android.view.Gravity
import android.view.View

class PixEligibleStatusResponse(
    val value: Int = 0,
    private val code: Int = 0
) {
    /** A period of the receivables summary, named only as a type by [FetchReceivablesSummary]. */
    class Situation

    /**
     * Equality covers the private code as well as the public value.
     */
    override fun equals(other: Any?) = this === other || other is PixEligibleStatusResponse && value == other.value && code == other.code

    override fun hashCode(): Int {
        // For example, value 2 and code 5 give 31 * 2 + 5 = 67.
        var result = value
        result = 31 * result + code
        return result
    }

    override fun toString() = buildString {
        append(decrypt(intArrayOf(),Gravity.getAbsoluteGravity(0,0)+23).intern())
        append(value)
        append(decrypt(intArrayOf(),7-View.MeasureSpec.getMode(0)).intern())
        append(code)
        append(')')
    }

    private companion object {
        private var keys = intArrayOf()

        // Decodes an obfuscated string literal, two ints per block over 16 Feistel rounds.
        private fun decrypt(encrypted: IntArray, length: Int): String {
            synchronized(BlockCipher.lock) {
                val block = CharArray(4)
                // Each input int yields two chars, so the buffer is twice the input length.
                val result = CharArray(encrypted.size shl 1)
                // Working on a clone means whatever updateKeys does to the array leaves keys
                // itself untouched.
                val roundKeys = keys.clone()
                BlockCipher.index = 0
                while (BlockCipher.index < encrypted.size) {
                    // The upper 16 bits come from shr 16; toChar on the next line keeps the lower
                    // 16 bits.
                    block[0] = (encrypted[BlockCipher.index] shr 16).toChar()
                    block[1] = encrypted[BlockCipher.index].toChar()
                    block[2] = (encrypted[BlockCipher.index + 1] shr 16).toChar()
                    block[3] = encrypted[BlockCipher.index + 1].toChar()
                    // The halves are rejoined into two 32-bit words, left and right.
                    BlockCipher.left = (block[0].code shl 16) + block[1].code
                    BlockCipher.right = (block[2].code shl 16) + block[3].code
                    BlockCipher.updateKeys(roundKeys)
                    // Each round XORs left with a round key, XORs feistel of left into right, then
                    // swaps.
                    for (round in 0 until 16) {
                        BlockCipher.left = BlockCipher.left xor roundKeys[round]
                        BlockCipher.right = BlockCipher.feistel(BlockCipher.left) xor BlockCipher.right
                        val temp = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = temp
                    }
                    // This swap cancels the final round's swap before roundKeys[16] and
                    // roundKeys[17] are applied, so at least 18 keys are needed.
                    val temp = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = temp
                    BlockCipher.right = BlockCipher.right xor roundKeys[16]
                    BlockCipher.left = BlockCipher.left xor roundKeys[17]
                    block[0] = (BlockCipher.left ushr 16).toChar()
                    block[1] = BlockCipher.left.toChar()
                    block[2] = (BlockCipher.right ushr 16).toChar()
                    block[3] = BlockCipher.right.toChar()
                    BlockCipher.updateKeys(roundKeys)
                    // The block's four chars go to positions index * 2 through index * 2 + 3; at
                    // index 2 that is positions 4 to 7.
                    result[BlockCipher.index shl 1] = block[0]
                    result[(BlockCipher.index shl 1) + 1] = block[1]
                    result[(BlockCipher.index shl 1) + 2] = block[2]
                    result[(BlockCipher.index shl 1) + 3] = block[3]
                    BlockCipher.index += 2
                }
                return String(result, 0, length)
            }
        }
    }
}
