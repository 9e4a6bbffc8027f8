/*
 * Decrypts an int array into a string. Each pair of ints becomes two 32-bit halves, which go
 * through sixteen Feistel rounds with per-round keys plus two final keys and are written back as
 * four chars. The round keys come from roundKeys, which initKeys must set before INSTANCE is
 * built, since the superclass argument is produced by decode. decode works on a clone of the keys
 * and calls BlockDecodeState.mixKeys on that clone before and after each block, leaving roundKeys
 * itself untouched. All of this runs under BlockDecodeState.lock, which also guards the shared
 * left, right and index fields.
 */
package dop

import android.text.TextUtils

class XteaStringDecoder private constructor() : CipherBase(
    decode(IntArray(0), 10 - TextUtils.getOffsetBefore("", 0)).intern()
) {
    companion object {
        private var seed = 0
        private lateinit var roundKeys: IntArray

        @JvmField
        val INSTANCE: XteaStringDecoder

        private var state = 0

        init {
            state = 1
            initKeys()
            INSTANCE = XteaStringDecoder()
            // With seed at 0, next is 101, so state becomes 101 and parity is 1.
            val next = seed + 101
            state = next % 128
            val parity = next % 2
        }

        // Feistel decryption over 16 rounds; each pair of ints yields four chars
        private fun decode(data: IntArray, length: Int): String {
            synchronized(BlockDecodeState.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so 4 ints give 8 output chars; an odd data.size makes
                // data[index + 1] throw.
                val out = CharArray(data.size shl 1)
                val keys = roundKeys.clone()
                BlockDecodeState.index = 0
                while (BlockDecodeState.index < data.size) {
                    // Each int is split into its high and low 16-bit chars and then joined again,
                    // so left and right end up equal to the two source ints.
                    block[0] = (data[BlockDecodeState.index] shr 16).toChar()
                    block[1] = data[BlockDecodeState.index].toChar()
                    block[2] = (data[BlockDecodeState.index + 1] shr 16).toChar()
                    block[3] = data[BlockDecodeState.index + 1].toChar()
                    BlockDecodeState.left = (block[0].code shl 16) + block[1].code
                    BlockDecodeState.right = (block[2].code shl 16) + block[3].code
                    BlockDecodeState.mixKeys(keys)
                    // keys needs at least 18 entries: indices 0 to 15 for the rounds, and 16 and
                    // 17 for the final step.
                    for (round in 0 until 16) {
                        BlockDecodeState.left = BlockDecodeState.left xor keys[round]
                        BlockDecodeState.right = BlockDecodeState.feistel(BlockDecodeState.left) xor BlockDecodeState.right
                        val swap = BlockDecodeState.left
                        BlockDecodeState.left = BlockDecodeState.right
                        BlockDecodeState.right = swap
                    }
                    // This swap cancels the last round's swap before the final keys are applied:
                    // right is xored with keys[16] and left with keys[17].
                    val swap = BlockDecodeState.left
                    BlockDecodeState.left = BlockDecodeState.right
                    BlockDecodeState.right = swap
                    BlockDecodeState.right = swap xor keys[16]
                    BlockDecodeState.left = BlockDecodeState.left xor keys[17]
                    block[0] = (BlockDecodeState.left ushr 16).toChar()
                    block[1] = BlockDecodeState.left.toChar()
                    block[2] = (BlockDecodeState.right ushr 16).toChar()
                    block[3] = BlockDecodeState.right.toChar()
                    BlockDecodeState.mixKeys(keys)
                    out[BlockDecodeState.index shl 1] = block[0]
                    out[(BlockDecodeState.index shl 1) + 1] = block[1]
                    out[(BlockDecodeState.index shl 1) + 2] = block[2]
                    out[(BlockDecodeState.index shl 1) + 3] = block[3]
                    BlockDecodeState.index += 2
                }
                // length must not exceed twice data.size, or the String constructor throws.
                return String(out, 0, length)
            }
        }

        private fun initKeys() {
            roundKeys = IntArray(0)
        }
    }
}
