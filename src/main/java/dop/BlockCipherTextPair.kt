/*
 * Supplies the two strings handed to TextPair by decoding int arrays while the class is being
 * initialized, then interning each result. Decoding uses counters and halves stored in
 * BlockCipher, under that object's lock. It reads two ints as one block with a left and right
 * half. It runs the halves through sixteen rounds built on BlockCipher.roundFunction and XORs in
 * the final keys. It then writes the block back out as four chars.
 */
package dop

import android.view.ViewConfiguration

class BlockCipherTextPair : TextPair(
    decode(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 19).intern(),
    decode(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 66).intern()
) {

    private companion object {
        private var subkeys = intArrayOf()

        // Runs a 16-round Feistel network over each pair of ints, using a copy of [subkeys].
        private fun decode(event: IntArray, size: Int): String {
            // index, left and right live in BlockCipher, not in locals, so two decoders running at
            // once without this lock would overwrite each other's state.
            synchronized(lock = BlockCipher.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so the buffer is twice the input length; size then
                // decides how many of them reach the string.
                val privateList = CharArray(size = event.size shl 1)
                // transformKeys is given this clone, not the companion's own array.
                val callingUserId = BlockCipherTextPair.subkeys.clone()
                BlockCipher.index = 0
                while (BlockCipher.index < event.size) {
                    // toChar keeps only the low 16 bits, so this takes the int's top half and the
                    // next line its bottom half.
                    block[0] = event[BlockCipher.index].shr(bitCount = 16).toChar()
                    block[1] = event[BlockCipher.index].toChar()
                    block[2] = event[BlockCipher.index + 1].shr(bitCount = 16).toChar()
                    block[3] = event[BlockCipher.index + 1].toChar()

                    // Rebuilds the int from its two chars: chars 0x0041 and 0x0042 give 0x41 shl
                    // 16 plus 0x42, which is 0x00410042.
                    BlockCipher.left = block[0].code.shl(bitCount = 16).plus(block[1].code)
                    BlockCipher.right = block[2].code.shl(bitCount = 16).plus(other = block[3].code)
                    BlockCipher.transformKeys(callingUserId)

                    // Rounds use subkeys 0 to 15, and 16 and 17 are applied after the loop, so
                    // callingUserId needs at least 18 entries.
                    for (key in 0..15) {
                        BlockCipher.left = BlockCipher.left.xor(callingUserId[key])
                        BlockCipher.right =
                            BlockCipher.roundFunction(BlockCipher.left).xor(other = BlockCipher.right)
                        // also evaluates the old right first, then sets right to left, so the two
                        // halves swap.
                        BlockCipher.left = BlockCipher.right.also { BlockCipher.right = BlockCipher.left }
                    }

                    // Swaps once more to cancel the swap at the end of the last round, before the
                    // closing XORs.
                    BlockCipher.left = BlockCipher.right.also { BlockCipher.right = BlockCipher.left }
                    BlockCipher.right = BlockCipher.right.xor(callingUserId[16])
                    BlockCipher.left = BlockCipher.left.xor(callingUserId[17])
                    val leftCopy = BlockCipher.left
                    val rightCopy = BlockCipher.right
                    block[0] = BlockCipher.left.ushr(bitCount = 16).toChar()
                    block[1] = BlockCipher.left.toChar()
                    block[2] = BlockCipher.right.ushr(bitCount = 16).toChar()
                    block[3] = BlockCipher.right.toChar()
                    BlockCipher.transformKeys(callingUserId)

                    privateList[BlockCipher.index.shl(bitCount = 1)] = block[0]
                    privateList[BlockCipher.index.shl(bitCount = 1).plus(other = 1)] = block[1]
                    privateList[BlockCipher.index.shl(bitCount = 1).plus(other = 2)] = block[2]
                    privateList[BlockCipher.index.shl(bitCount = 1).plus(other = 3)] = block[3]
                    // Each block uses two ints, so event must have an even length or event[index +
                    // 1] goes out of range.
                    BlockCipher.index += 2
                }

                // size must not exceed twice event.size, or the String constructor throws.
                return String(privateList, 0, size)
            }
        }
    }
}
