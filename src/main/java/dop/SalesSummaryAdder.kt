/*
 * This function object appends a received list of sales summary items to the mutable target list
 * it was built with. invoke casts its input and passes it to addSummaries. addSummaries first
 * decodes a string with a 16-round Feistel routine over pairs of 32-bit words, using CipherState's
 * round function and key reversal, and then calls addAll.
 */
package dop

import android.view.View
import br.com.nornetro.entity.api.response.SalesSummaryItem
import kotlin.jvm.internal.Lambda

internal class SalesSummaryAdder(
    private val target: MutableList<SalesSummaryItem>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // counter is only read in this class and stays 1, so next is 34. That is even, so the
        // second branch runs.
        val next = counter + 33
        state = next % 128
        if (next % 2 != 0) {
            // The input must be a List, and the element type is not checked at run time.
            addSummaries(input as List<SalesSummaryItem>)
            throw ArithmeticException("/ by zero")
        } else {
            addSummaries(input as List<SalesSummaryItem>)
        }
    }

    private fun addSummaries(list: List<SalesSummaryItem>) {
        state = (counter + 125) % 128
        val intArray = IntArray(0)
        // The decoded string is not used further.
        decode(intArray, 13 - View.resolveSizeAndState(0, 0, 0)).intern()
        // Items are appended in list order to the caller's own list, so the caller sees the
        // additions.
        target.addAll(list)
        // With counter at 1, next is 112, which is even, so no exception is thrown.
        val next = counter + 111
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes a string from 32-bit block pairs using the round keys.
    private fun decode(data: IntArray, length: Int): String {
        synchronized(CipherState.lock) {
            val block = CharArray(4)
            // Each pair of ints yields four chars, so data must have even size.
            val result = CharArray(data.size shl 1)
            val roundKeys = keys.clone()
            CipherState.index = 0
            while (CipherState.index < data.size) {
                // Splitting each int into high and low 16-bit chars and recombining them puts the
                // same 32-bit values into left and right.
                block[0] = (data[CipherState.index] shr 16).toChar()
                block[1] = data[CipherState.index].toChar()
                block[2] = (data[CipherState.index + 1] shr 16).toChar()
                block[3] = data[CipherState.index + 1].toChar()
                CipherState.left = block[0].code shl 16
                CipherState.left = block[1].code + CipherState.left
                CipherState.right = block[2].code shl 16
                CipherState.right = block[3].code + CipherState.right
                // reverseKeys works on the cloned roundKeys before and after each block's rounds,
                // so the companion keys array is not handed to it.
                CipherState.reverseKeys(roundKeys)
                // Each round XORs a key into left, mixes roundFunction(left) into right and swaps
                // the halves. roundKeys needs at least 18 entries, since indices up to 17 are
                // read.
                for (round in 0..15) {
                    CipherState.left = CipherState.left xor roundKeys[round]
                    CipherState.right = (CipherState.roundFunction(CipherState.left) xor CipherState.right)
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                // Undoes the last swap, then XORs keys 16 and 17 into right and left.
                val swapped = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swapped
                CipherState.right = CipherState.right xor roundKeys[16]
                CipherState.left = CipherState.left xor roundKeys[17]
                val leftHigh = CipherState.left.ushr(16)
                block[0] = leftHigh.toChar()
                val leftLow = CipherState.left
                block[1] = leftLow.toChar()
                val rightHigh = CipherState.right.ushr(16)
                block[2] = rightHigh.toChar()
                val rightLow = CipherState.right
                block[3] = rightLow.toChar()
                CipherState.reverseKeys(roundKeys)
                // Block n is written at index * 2, so index 2 fills result[4] through result[7].
                result[CipherState.index shl 1] = block[0]
                result[(CipherState.index shl 1) + 1] = block[1]
                result[(CipherState.index shl 1) + 2] = block[2]
                result[(CipherState.index shl 1) + 3] = block[3]
                CipherState.index += 2
            }
            // length must not exceed twice data's size.
            return String(result, 0, length)
        }
    }

    companion object {
        private var counter = 1
        private var state = 0
        private var keys = IntArray(0)
    }
}
