/*
 * Defines a serializable two-value data class whose toString puts a separator between first and
 * second. decryptString builds that separator at call time: it unpacks an int array into 16-bit
 * chars, runs each pair of ints through sixteen rounds using CipherState's fields, and keeps a
 * leading number of characters. Every CipherState access happens under CipherState.lock.
 */
package kotlin

import android.view.ViewConfiguration

import dop.CipherState

import java.io.Serializable

data class Pair<out A, out B>(
    val first: A,
    val second: B
) : Serializable {

    companion object {

        private var emptyKeys = IntArray(0)

        /**
         * Decodes an encrypted string constant, keeping the first [rounds] characters.
         */
        private fun decryptString(keys: IntArray, rounds: Int): String {
            // index, left and right are shared fields, so the lock keeps other callers from
            // changing them mid-loop.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each int yields two chars, and ints are read in pairs, so keys must have an even
                // size.
                val buffer = CharArray(keys.size shl 1)
                val roundKeys = emptyKeys.copyOf()

                CipherState.index = 0
                while (CipherState.index < keys.size) {
                    block[0] = (keys[CipherState.index] shr 16).toChar()
                    block[1] = keys[CipherState.index].toChar()
                    block[2] = (keys[CipherState.index + 1] shr 16).toChar()
                    block[3] = keys[CipherState.index + 1].toChar()

                    // Rejoins the 16-bit halves into 32-bit left and right words.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code

                    CipherState.expandKey(roundKeys)

                    // Each round xors left with a round key, mixes it into right, then swaps the
                    // halves.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor roundKeys[i]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right

                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }

                    // This swap undoes the last round's swap before the final xors with
                    // roundKeys[16] and roundKeys[17].
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp

                    CipherState.right = temp xor roundKeys[16]
                    CipherState.left = CipherState.left xor roundKeys[17]

                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()

                    CipherState.expandKey(roundKeys)

                    buffer[CipherState.index shl 1] = block[0]
                    buffer[(CipherState.index shl 1) + 1] = block[1]
                    buffer[(CipherState.index shl 1) + 2] = block[2]
                    buffer[(CipherState.index shl 1) + 3] = block[3]

                    // Each step consumes two ints and writes four chars.
                    CipherState.index += 2
                }

                // Only the first rounds chars are kept; a count above the buffer size would throw.
                return String(buffer, 0, rounds)
            }
        }

    }

    /**
     * The separator comes from decryptString with a count of 2 minus the minimum fling velocity
     * shifted right by 16; intern() shares one String instance per distinct value.
     */
    override fun toString(): String =
        "($first${decryptString(intArrayOf(2108730442, -2096356614), 2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()}$second)"

}
