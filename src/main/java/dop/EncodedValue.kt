/*
 * Builds a Codec from two strings: one produced by the private block decoder below and the other
 * by passing the constructor's value through Encoding.Encoder.encode. The decoder reads its round
 * keys from keyTable and keeps its working registers and loop position in the shared CipherState
 * object. Every call therefore runs under CipherState.lock, so two callers cannot interleave on
 * those registers.
 */
package dop

import android.view.View

class EncodedValue(value: String) : Codec(decode(intArrayOf(), View.combineMeasuredStates(0, 0) + 17).intern(), Encoding.Encoder.encode(value)) {

    private companion object {
        private var keyTable: IntArray = intArrayOf()

        /**
         * Each pair of Ints forms one 64-bit block, read as four 16-bit chars. Every Int yields
         * two output chars, so blocks needs an even size. Length then trims the padded result:
         * four Ints give eight chars, and a length of 7 drops the last one.
         */
        private fun decode(blocks: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val decoded = CharArray(blocks.size shl 1)
                // The keys are cloned so that flipKeys, applied before and after each block,
                // changes only this call's copy and never keyTable itself.
                val keys = keyTable.clone()
                CipherState.index = 0
                while (CipherState.index < blocks.size) {
                    block[0] = (blocks[CipherState.index] shr 16).toChar()
                    block[1] = blocks[CipherState.index].toChar()
                    block[2] = (blocks[CipherState.index + 1] shr 16).toChar()
                    block[3] = blocks[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.flipKeys(keys)
                    var round = 0
                    // Rounds use keys 0 to 15 in order. Each round mixes the left half into the
                    // right through feistel and then swaps the halves.
                    while (round < 16) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                        round++
                    }
                    // This undoes the swap made by the final round. Keys 16 and 17 are then XORed
                    // into the two halves as a last whitening step.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.flipKeys(keys)
                    decoded[CipherState.index shl 1] = block[0]
                    decoded[(CipherState.index shl 1) + 1] = block[1]
                    decoded[(CipherState.index shl 1) + 2] = block[2]
                    decoded[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}
