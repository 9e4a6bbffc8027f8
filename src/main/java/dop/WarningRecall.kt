/*
 * Holds a list of sale-cancellation responses and a sales total, both fixed at construction. Both
 * getters update two shared companion counters, as do equals, hashCode and toString on some paths.
 * Equality and hashing follow the two values. toString joins them with fragments from a private
 * block decoder that runs 16 Feistel rounds over 32-bit halves, using a per-call copy of a key
 * schedule.
 */
package dop

import android.view.View
import br.com.nornetro.entity.api.response.SaleCancellationResponse
import android.view.ViewConfiguration

class WarningRecall(
    sales: List<SaleCancellationResponse> = emptyList(),
    totalSales: Int = 0,
) {
    private val salesValue = sales
    private val totalSalesValue = totalSales

    val sales: List<SaleCancellationResponse>
        get() {
            // With counterA 1, step is 70 and nextStep is 18, so counterB ends at 18 and the list
            // is returned.
            val step = counterA + 69
            counterB = step % 128
            val value = salesValue
            val nextStep = counterA + 17
            counterB = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val totalSales: Int
        get() {
            // With counterA 1, counterB becomes 110 and counterA then becomes 193 % 128 = 65.
            val step = counterA + 109
            counterB = step % 128
            val value = totalSalesValue
            val nextStep = counterB + 83
            counterA = nextStep % 128
            return value
        }

    companion object {
        // counterA stays odd and counterB even, so the throwing branches never run.
        private var counterA = 1
        private var counterB = 0
        /**
         * decode reads this only through clones, so expandKey never works on this shared array.
         */
        private var keySchedule = IntArray(0)

        /**
         * Treats every two Ints as one block. Each Int splits into its high and low 16 bits, and
         * the four chars rebuild the 32-bit left and right halves. length may not exceed twice the
         * size of encoded.
         */
        private fun decode(
            encoded: IntArray,
            length: Int,
        ): String {
            synchronized(BlockDecodeLock.lock) {
                val word = CharArray(4)
                val rawBytes = CharArray(encoded.size shl 1)
                // Working on a clone keeps whatever expandKey does to the schedule local to this
                // call.
                val keyScheduleCopy = keySchedule.clone()
                BlockDecodeLock.position = 0
                while (BlockDecodeLock.position < encoded.size) {
                    word[0] = (encoded[BlockDecodeLock.position] shr 16).toChar()
                    word[1] = encoded[BlockDecodeLock.position].toChar()
                    word[2] = (encoded[BlockDecodeLock.position + 1] shr 16).toChar()
                    word[3] = encoded[BlockDecodeLock.position + 1].toChar()
                    BlockDecodeLock.left = (word[0].code shl 16) + word[1].code
                    BlockDecodeLock.right = (word[2].code shl 16) + word[3].code
                    BlockDecodeLock.expandKey(keyScheduleCopy)
                    // Each round XORs left with the round's schedule entry, feeds left through
                    // feistel into right, then swaps the halves; entries 0 to 15 are used in
                    // order.
                    for (rounds in 0 until 16) {
                        BlockDecodeLock.left = BlockDecodeLock.left xor keyScheduleCopy[rounds]
                        BlockDecodeLock.right = BlockDecodeLock.feistel(BlockDecodeLock.left) xor BlockDecodeLock.right
                        val swap = BlockDecodeLock.left
                        BlockDecodeLock.left = BlockDecodeLock.right
                        BlockDecodeLock.right = swap
                    }
                    // This swap cancels the one at the end of the last round. Then schedule
                    // entries 16 and 17 are applied to right and left.
                    val swap = BlockDecodeLock.left
                    BlockDecodeLock.left = BlockDecodeLock.right
                    BlockDecodeLock.right = swap
                    BlockDecodeLock.right = swap xor keyScheduleCopy[16]
                    BlockDecodeLock.left = BlockDecodeLock.left xor keyScheduleCopy[17]
                    word[0] = (BlockDecodeLock.left ushr 16).toChar()
                    word[1] = BlockDecodeLock.left.toChar()
                    word[2] = (BlockDecodeLock.right ushr 16).toChar()
                    word[3] = BlockDecodeLock.right.toChar()
                    BlockDecodeLock.expandKey(keyScheduleCopy)
                    // The block at position p of encoded fills rawBytes from index 2p; for p = 2
                    // that is indices 4 to 7. rawBytes therefore ends at exactly twice the size of
                    // encoded.
                    rawBytes[BlockDecodeLock.position shl 1] = word[0]
                    rawBytes[(BlockDecodeLock.position shl 1) + 1] = word[1]
                    rawBytes[(BlockDecodeLock.position shl 1) + 2] = word[2]
                    rawBytes[(BlockDecodeLock.position shl 1) + 3] = word[3]
                    BlockDecodeLock.position += 2
                }
                return String(rawBytes, 0, length)
            }
        }
    }

    /**
     * Identity, then type, then list equality, then the total decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = counterB + 115
            counterA = step % 128
            return true
        }

        if (other !is WarningRecall) return false

        if (salesValue != other.salesValue) {
            val step = counterB + 11
            counterA = step % 128
            return false
        }

        if (totalSalesValue == other.totalSalesValue) return true

        val step = counterB + 87
        counterA = step % 128
        return false
    }

    override fun hashCode(): Int {
        val step = counterA + 57
        counterB = step % 128
        // For a list hash of 5 and a total of 2, the result is 5 * 31 + 2 = 157.
        val result = salesValue.hashCode() * 31 + totalSalesValue
        val nextStep = counterA + 117
        counterB = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        // Two decoded fragments frame the list and the total; the list's own toString supplies the
        // element text.
        val text = decode(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22).intern() +
            salesValue +
            decode(intArrayOf(), 13 - View.resolveSize(0, 0)).intern() +
            totalSalesValue +
            ')'
        val step = counterA + 31
        counterB = step % 128
        return text
    }
}
