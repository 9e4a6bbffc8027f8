/*
 * Implements Base64Codec by handing the bytes to android.util.Base64, while each call also reads
 * and advances counters shared through the companion object. encode passes the caller's flags
 * straight through. decode chooses DEFAULT (0) or NO_PADDING (1) from the parity of opaqueCounter
 * plus 71. decodeString runs a 16-round Feistel transform over pairs of ints while holding
 * CipherState.lock; in encode and decode its results are interned and never used.
 */
package dop

import android.graphics.Color
import android.os.SystemClock
import android.util.Base64
import android.view.ViewConfiguration

class AndroidBase64Codec : Base64Codec {

    companion object {

        /**
         * decodeString copies this key and reads entries 0 through 17 of the copy for each block,
         * so it needs at least 18 entries whenever the source is non-empty.
         */
        private var cipherKey: IntArray = intArrayOf()

        // Parity state read and advanced by the branch checks in encode and decode
        private var opaqueState: Int = 0
        /**
         * Only encode writes this counter; decode reads it without changing it, so repeated
         * decodes take the same branch until the next encode.
         */
        private var opaqueCounter: Int = 1
    }

    override fun encode(
        input: ByteArray?,
        flags: Int
    ): ByteArray {
        val step = opaqueCounter + 113
        opaqueState = step % 128
        val encoded = Base64.encode(input, flags)
        decodeString(IntArray(0), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 19).intern()
        // With the starting counter of 1, step is 114, next is 177, and the counter becomes 49.
        val next = opaqueState + 63
        opaqueCounter = next % 128
        if (next % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return encoded
    }

    override fun decode(input: String): ByteArray {
        val step = opaqueCounter + 71
        opaqueState = step % 128
        val decoded: ByteArray
        // Starting from counter 1, step is 72, which is even, so decoding uses flag 0 (DEFAULT);
        // an odd step would select NO_PADDING instead.
        if (step % 2 == 0) {
            decodeString(IntArray(0), 3 - Color.alpha(0)).intern()
            decoded = Base64.decode(input, 0)
            decodeString(IntArray(0), 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
        } else {
            decodeString(IntArray(0), 2 % Color.alpha(0)).intern()
            decoded = Base64.decode(input, 1)
            decodeString(IntArray(0), 24 / (ViewConfiguration.getKeyRepeatTimeout() / 98)).intern()
        }
        val next = opaqueCounter + 7
        opaqueState = next % 128
        if (next % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
        return decoded
    }

    // Decodes an obfuscated string: each pair of ints is a 64-bit block run through a 16-round Feistel network
    private fun decodeString(
        source: IntArray,
        length: Int
    ): String {
        val result: String
        // index, left and right are shared static fields of CipherState, so the lock keeps
        // concurrent calls from overwriting each other's progress.
        synchronized(CipherState.lock) {
            val array = CharArray(4)
            // Each source int yields two 16-bit chars, so the output holds twice as many chars as
            // there are ints.
            val target = CharArray(source.size shl 1)
            // cycleKey is handed this copy, so cipherKey itself stays as it was between calls.
            val key = cipherKey.clone()
            CipherState.index = 0
            while (CipherState.index < source.size) {
                // Splits the two ints of the current block into high and low 16-bit halves and
                // then rebuilds them as the 32-bit left and right words.
                array[0] = (source[CipherState.index] shr 16).toChar()
                array[1] = source[CipherState.index].toChar()
                array[2] = (source[CipherState.index + 1] shr 16).toChar()
                array[3] = source[CipherState.index + 1].toChar()
                CipherState.left = (array[0].code shl 16) + array[1].code
                CipherState.right = (array[2].code shl 16) + array[3].code
                CipherState.cycleKey(key)
                // Rounds 0 to 15 use key[0] to key[15]; key[16] and key[17] are applied only after
                // the loop.
                for (round in 0 until 16) {
                    CipherState.left = CipherState.left xor key[round]
                    CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                // Reverses the swap made at the end of the last round, then XORs right with
                // key[16] and left with key[17].
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
                CipherState.right = swap xor key[16]
                CipherState.left = CipherState.left xor key[17]
                array[0] = (CipherState.left ushr 16).toChar()
                array[1] = CipherState.left.toChar()
                array[2] = (CipherState.right ushr 16).toChar()
                array[3] = CipherState.right.toChar()
                CipherState.cycleKey(key)
                // For the block at index i, the output goes to target[2i] through target[2i+3];
                // for example, index 2 fills positions 4 to 7.
                target[CipherState.index shl 1] = array[0]
                target[(CipherState.index shl 1) + 1] = array[1]
                target[(CipherState.index shl 1) + 2] = array[2]
                target[(CipherState.index shl 1) + 3] = array[3]
                // Each block uses two ints, so the source must have an even length or reading
                // index + 1 goes out of bounds.
                CipherState.index += 2
            }
            // length cuts the padded char buffer down to the real string length, and it must not
            // exceed the number of chars produced.
            result = String(target, 0, length)
        }
        return result
    }

}
