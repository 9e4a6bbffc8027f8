/*
 * Hands TextSet three strings made at construction by the companion block decoder, each cut to a
 * length computed from platform calls. The decoder shares BlockCipher's fields and lock with any
 * other class using that object, so decodes run one at a time.
 */
package dop

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration

/**
 * Each count argument adds a platform value to a constant. The shr 16 turns any scroll delay below
 * 65536 into zero.
 */
class DebugModeLabel : TextSet(decodeBlocks(intArrayOf(), 23 + (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(), decodeBlocks(intArrayOf(), 17 - Color.green(0)).intern(), decodeBlocks(intArrayOf(), View.getDefaultSize(0, 0) + 60).intern()) {
    companion object {
        private var roundKeys = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel block cipher.
        private fun decodeBlocks(ints: IntArray, count: Int): String {
            synchronized(BlockCipher.lock) {
                val block = CharArray(4)
                val result = CharArray(ints.size shl 1)
                // Because of the copy, mixKeys never gets roundKeys itself, and nothing here
                // changes roundKeys, so every decode starts from the same keys. At least 18
                // entries are needed.
                val keys = roundKeys.copyOf()
                BlockCipher.index = 0
                while (BlockCipher.index < ints.size) {
                    // A pair of ints yields four chars, the high and low 16 bits of each. These
                    // form the left and right 32-bit halves.
                    block[0] = (ints[BlockCipher.index] shr 16).toChar()
                    block[1] = ints[BlockCipher.index].toChar()
                    block[2] = (ints[BlockCipher.index + 1] shr 16).toChar()
                    block[3] = ints[BlockCipher.index + 1].toChar()
                    BlockCipher.left = (block[0].code shl 16) + block[1].code
                    BlockCipher.right = (block[2].code shl 16) + block[3].code
                    BlockCipher.mixKeys(keys)
                    for (round in 0..15) {
                        // Each round XORs the left half with its round key and mixes it through
                        // roundFunction into the right half, then swaps the halves.
                        BlockCipher.left = (BlockCipher.left xor keys[round])
                        BlockCipher.right = (BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right)
                        val temp = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = temp
                    }
                    val last = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = last
                    BlockCipher.right = (last xor keys[16])
                    BlockCipher.left = (BlockCipher.left xor keys[17])
                    val leftCopy = BlockCipher.left
                    val rightCopy = BlockCipher.right
                    block[0] = (BlockCipher.left ushr 16).toChar()
                    block[1] = BlockCipher.left.toChar()
                    block[2] = (BlockCipher.right ushr 16).toChar()
                    block[3] = BlockCipher.right.toChar()
                    BlockCipher.mixKeys(keys)
                    // Output slots start at index times two, so index 4 writes result[8..11].
                    result[BlockCipher.index shl 1] = block[0]
                    result[(BlockCipher.index shl 1) + 1] = block[1]
                    result[(BlockCipher.index shl 1) + 2] = block[2]
                    result[(BlockCipher.index shl 1) + 3] = block[3]
                    BlockCipher.index += 2
                }
                return String(result, 0, count)
            }
        }
    }
}
