/*
 * Builds a label set from two decoded constants and a third string that is a decoded prefix
 * followed by the constructor's local text. The decoding treats each pair of ints as one 64-bit
 * block. It splits the block into two 32-bit halves and runs sixteen Feistel rounds with round
 * keys from a copy of key. The resulting four 16-bit characters are written to the output. All
 * working values live in CipherState, which ResumeState also uses, so decoding is synchronized on
 * CipherState.lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.View

/**
 * The third argument is the decoded prefix with local appended exactly as given.
 */
class LocalLabel(local: String) : LabelSet(
    decrypt(intArrayOf(), 25 - View.resolveSizeAndState(0, 0, 0)).intern(),
    decrypt(intArrayOf(), Color.rgb(0, 0, 0) + 16777230).intern(),
    StringBuilder(decrypt(intArrayOf(), 48 - TextUtils.indexOf("", "", 0, 0)).intern()).append(local).toString(),
) {
    private companion object {
        /**
         * decrypt only ever passes a copy of this array to prepareKey.
         */
        private val key = IntArray(0)

        /** Decodes an obfuscated string constant, keeping the first [length] characters. */
        private fun decrypt(data: IntArray, length: Int): String = synchronized(CipherState.lock) {
            val c = CharArray(4)
            // Each pair of ints yields four chars, so the buffer is twice data.size. Data is read
            // in pairs, so an odd size makes data[index + 1] throw.
            val result = CharArray(data.size shl 1)
            val roundKeys = key.copyOf()
            CipherState.index = 0
            while (CipherState.index < data.size) {
                // toChar keeps the low 16 bits, so an example int 0x00410042 gives c[0] = 0x41 and
                // c[1] = 0x42.
                c[0] = (data[CipherState.index] shr 16).toChar()
                c[1] = data[CipherState.index].toChar()
                c[2] = (data[CipherState.index + 1] shr 16).toChar()
                c[3] = data[CipherState.index + 1].toChar()
                // Rejoining the high and low 16-bit halves gives back the original int's bits as
                // the left half.
                CipherState.left = (c[0].code shl 16) + c[1].code
                CipherState.right = (c[2].code shl 16) + c[3].code
                // Called on the same copy once before the rounds and again after the block is
                // output.
                CipherState.prepareKey(roundKeys)
                // Sixteen Feistel rounds, swapping the halves after each one.
                for (j in 0 until 16) {
                    CipherState.left = CipherState.left xor roundKeys[j]
                    CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                // Undoes the swap from the last round, then mixes the two halves with round keys
                // 16 and 17.
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
                // swap now equals the new right, so this XORs right with roundKeys[16].
                CipherState.right = swap xor roundKeys[16]
                CipherState.left = CipherState.left xor roundKeys[17]
                c[0] = (CipherState.left ushr 16).toChar()
                c[1] = CipherState.left.toChar()
                c[2] = (CipherState.right ushr 16).toChar()
                c[3] = CipherState.right.toChar()
                CipherState.prepareKey(roundKeys)
                result[CipherState.index shl 1] = c[0]
                result[(CipherState.index shl 1) + 1] = c[1]
                result[(CipherState.index shl 1) + 2] = c[2]
                result[(CipherState.index shl 1) + 3] = c[3]
                CipherState.index += 2
            }
            // Only the first length chars are kept, so data of two ints with length 2 keeps two of
            // the four chars; a length above data.size * 2 throws.
            String(result, 0, length)
        }
    }
}
