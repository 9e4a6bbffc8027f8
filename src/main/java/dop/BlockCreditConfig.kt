/*
 * Builds a credit configuration whose label string is decoded by a 16-round Feistel block routine
 * over pairs of ints. The companion fills keyWords in its first init block, before INSTANCE is
 * created. The constructor arguments call decodeBegin, and decodeBegin reads that lateinit array.
 * The cipher's working state (index, left, right) lives in the shared BlockCipher object and is
 * guarded by BlockCipher.lock.
 */
package dop

import android.view.ViewConfiguration

class BlockCreditConfig private constructor() : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    StandardSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(StandardRetention.INSTANCE as RetentionComponent),
    decodeBegin(intArrayOf(), /* len = */
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23
    ).intern()
) {
    companion object {
        private var seedBegin = 1
        private var lastSeedBegin = 0
        private lateinit var keyWords: IntArray

        /**
         * This must stay above INSTANCE, because constructing INSTANCE calls decodeBegin, which
         * reads keyWords.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = BlockCreditConfig()

        init {
            // With seedBegin at 1, next is 96 and lastSeedBegin becomes 96.
            val next = seedBegin + 95
            lastSeedBegin = next % 128
            val parity = next % 2
        }

        // Feistel block decryption over pairs of ints, 16 rounds with 18 round keys.
        private fun decodeBegin(words: IntArray, len: Int): String {
            synchronized(BlockCipher.lock) {
                val block = CharArray(4)
                val out = CharArray(words.size shl 1)
                // Work happens on a copy, so keyWords itself is never handed to reverseKeys.
                val keys = keyWords.copyOf()
                BlockCipher.index = 0
                while (BlockCipher.index < words.size) {
                    // Each int is split into high and low 16-bit chars and then reassembled, so
                    // left and right hold the two 32-bit halves of one block.
                    block[0] = (words[BlockCipher.index] shr 16).toChar()
                    block[1] = words[BlockCipher.index].toChar()
                    block[2] = (words[BlockCipher.index + 1] shr 16).toChar()
                    block[3] = words[BlockCipher.index + 1].toChar()
                    BlockCipher.left = (block[0].code shl 16) + block[1].code
                    BlockCipher.right = (block[2].code shl 16) + block[3].code
                    BlockCipher.reverseKeys(keys)
                    // Each round XORs left with a round key, mixes feistel(left) into right, then
                    // swaps the halves.
                    for (i in 0..15) {
                        BlockCipher.left = BlockCipher.left xor keys[i]
                        BlockCipher.right = BlockCipher.feistel(BlockCipher.left) xor BlockCipher.right
                        val swap = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = swap
                    }
                    // This undoes the final round's swap, then keys[16] and keys[17] are applied
                    // to the two halves.
                    val swap = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = swap
                    BlockCipher.right = swap xor keys[16]
                    BlockCipher.left = BlockCipher.left xor keys[17]
                    val finalLeft = BlockCipher.left
                    val finalRight = BlockCipher.right
                    block[0] = (BlockCipher.left ushr 16).toChar()
                    block[1] = BlockCipher.left.toChar()
                    block[2] = (BlockCipher.right ushr 16).toChar()
                    block[3] = BlockCipher.right.toChar()
                    // Calling reverseKeys again after each block puts the key order back for the
                    // next block.
                    BlockCipher.reverseKeys(keys)
                    // Words at index i and i+1 fill chars 2i to 2i+3; for example, index 2 writes
                    // chars 4 to 7.
                    out[BlockCipher.index shl 1] = block[0]
                    out[(BlockCipher.index shl 1) + 1] = block[1]
                    out[(BlockCipher.index shl 1) + 2] = block[2]
                    out[(BlockCipher.index shl 1) + 3] = block[3]
                    BlockCipher.index += 2
                }
                // Output holds twice as many chars as there are words, and len cuts the result
                // down to the real text length.
                return String(out, 0, len)
            }
        }

        internal fun initKeys() {
            keyWords = intArrayOf()
        }
    }
}
