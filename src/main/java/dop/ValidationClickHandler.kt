/*
 * Handles a click by passing the stored callback to navigator.onValidated. It is a function from
 * View to Unit, built from a navigator and a callback. Its companion keeps two counters that each
 * call advances in turn, and a lock-guarded decoder that reverses 16 Feistel rounds over pairs of
 * ints.
 */
package dop

import android.view.View

internal class ValidationClickHandler(
    private val navigator: Navigator,
    private val callback: Callback,
) : (View) -> Unit {

    /**
     * Starting from counter 0 and stateSlot 1, each notify sets counter to counter + 106 modulo
     * 128 (0, 106, 84...), which stays even, so i is always odd and the else branch runs.
     */
    override fun invoke(v: View) {
        val i = counter + 9
        stateSlot = i % 128
        if (i % 2 == 0) {
            notifyValidated(v)
            val none: ValidationClickHandler? = null
            none!!.superHashCode()
        } else {
            notifyValidated(v)
        }
    }

    private fun notifyValidated(v: View) {
        // Trace of the first click: stateSlot 9 gives counter 106, then stateSlot 217 % 128 = 89.
        val i = stateSlot + 97
        counter = i % 128
        navigator.onValidated(callback)
        val next = counter + 111
        stateSlot = next % 128
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        private var counter = 0
        private var stateSlot = 1
        private val __keys = intArrayOf()

        // Feistel-style block decoding of an obfuscated string, two ints per block.
        private fun __decodeBlocks(source: IntArray, outLen: Int): String {
            return synchronized(BlockCipher.lock) {
                val buffer = CharArray(4)
                val out = CharArray(source.size shl 1)
                // Works on a copy, so changes made through localKeys stay out of __keys.
                val localKeys = __keys.clone()
                BlockCipher.index = 0

                while (BlockCipher.index < source.size) {
                    // Each int is split into high and low 16-bit chars, and each pair of ints is
                    // rejoined into 32-bit left and right halves.
                    buffer[0] = (source[BlockCipher.index] shr 16).toChar()
                    buffer[1] = source[BlockCipher.index].toChar()
                    buffer[2] = (source[BlockCipher.index + 1] shr 16).toChar()
                    buffer[3] = source[BlockCipher.index + 1].toChar()
                    BlockCipher.left = (buffer[0].code shl 16) + buffer[1].code
                    BlockCipher.right = (buffer[2].code shl 16) + buffer[3].code

                    BlockCipher.expandKey(localKeys)

                    // Each round XORs left with the round key, folds mix(left) into right and
                    // swaps the halves.
                    repeat(16) {
                        BlockCipher.left = BlockCipher.left xor localKeys[it]
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left) xor BlockCipher.right
                        val tmp = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = tmp
                    }

                    // Undoes the swap from the last round before the final XOR with keys 16 and
                    // 17.
                    val swapTmp = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = swapTmp

                    BlockCipher.right = BlockCipher.right xor localKeys[16]
                    BlockCipher.left = BlockCipher.left xor localKeys[17]

                    buffer[0] = (BlockCipher.left ushr 16).toChar()
                    buffer[1] = BlockCipher.left.toChar()
                    buffer[2] = (BlockCipher.right ushr 16).toChar()
                    buffer[3] = BlockCipher.right.toChar()
                    BlockCipher.expandKey(localKeys)

                    // Output starts at index * 2 because every int yields two chars; index steps
                    // by 2, so four chars are written per block.
                    out[BlockCipher.index shl 1] = buffer[0]
                    out[(BlockCipher.index shl 1) + 1] = buffer[1]
                    out[(BlockCipher.index shl 1) + 2] = buffer[2]
                    out[(BlockCipher.index shl 1) + 3] = buffer[3]
                    BlockCipher.index += 2
                }

                // Trims to outLen, dropping any padding chars.
                String(out, 0, outLen)
            }
        }
    }
}
