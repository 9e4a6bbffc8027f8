/*
 * Routes a one-argument call onto ErrorStateHolder.setErrorMessage: invoke forwards each string to
 * updateErrorMessage, which casts the bound receiver and calls it. The reference's name and
 * signature come from decode. decode is a 16-round Feistel-style block routine over pairs of ints.
 * It works on a copy of the companion key table and keeps its progress in shared CipherState
 * fields under CipherState.lock.
 */
package dop

import android.graphics.Color
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteUserResponseUpdateErrorMessage(target: Any?) : FunctionReferenceImpl(1, target, ErrorStateHolder::class.java, decode(
    intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15).intern(), decode(
    intArrayOf(), 36 - Color.alpha(0)).intern(), 0), Function1<String, Any?> {
    private fun updateErrorMessage(str: String) {
        val i = seedB + 19
        seedA = i % 128
        (receiver as ErrorStateHolder).setErrorMessage(str)
        val i1 = seedA + 89
        seedB = i1 % 128
        if (i1 % 2 != 0) {
            val trap = 68 / 0
            return
        }
    }

    override fun invoke(str: String): Unit {
        val i = seedB + 71
        seedA = i % 128
        updateErrorMessage(str)
        val unit = Unit
        val i2 = seedB + 57
        seedA = i2 % 128
        return unit
    }

    companion object {
        // Counters for branches that always take the non-throwing path
        private var seedA: Int = 1
        private var seedB: Int = 0
        private var table: IntArray = IntArray(0)

        /**
         * Each pair of ints forms one block with left and right 32-bit halves. The halves go
         * through 16 rounds of key XOR, roundFunction and swap; then the last swap is undone and
         * keys[16] and keys[17] are XORed in, so the table needs at least 18 entries. Every block
         * yields four chars, and length then trims the result, so length must not exceed twice
         * encoded.size.
         */
        private fun decode(encoded: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // encoded.size must be even, since each step reads elements index and index + 1.
                val out = CharArray(encoded.size shl 1)
                // copyOf gives a separate key array, so reversing it leaves the companion table
                // unchanged.
                val keys = table.copyOf()
                CipherState.index = 0
                while (CipherState.index < encoded.size) {
                    // Splitting each int into high and low 16-bit chars and joining them again
                    // yields the same 32-bit value for left or right.
                    block[0] = (encoded[CipherState.index] shr 16).toChar()
                    block[1] = (encoded[CipherState.index]).toChar()
                    block[2] = (encoded[CipherState.index + 1] shr 16).toChar()
                    block[3] = (encoded[CipherState.index + 1]).toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.reverseKeys(keys)
                    for (round in 0..15) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val swap: Int = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // This swap undoes the one from the final round, so right ends up holding the
                    // former left before keys[16] is applied.
                    val swap: Int = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = (CipherState.left).toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = (CipherState.right).toChar()
                    CipherState.reverseKeys(keys)
                    // Output position is index times 2, so the pair starting at index 2 fills
                    // out[4] to out[7].
                    out[CipherState.index shl 1] = block[0]
                    out[(CipherState.index shl 1) + 1] = block[1]
                    out[(CipherState.index shl 1) + 2] = block[2]
                    out[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                val str = String(out, 0, length)
                return str
            }
        }
    }
}
