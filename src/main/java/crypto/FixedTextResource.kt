/*
 * Passes three fixed strings to TextResource's constructor, each built by decodeBlock from an int
 * array and a length computed from platform lookups, then interned. decodeBlock feeds each pair of
 * ints through a Feistel network keyed by a copy of decodeKey. It works through BlockCipher's
 * shared halves, position and round function, holding BlockCipher.lock for the whole call.
 */
package crypto

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

class FixedTextResource : TextResource(
    decodeBlock(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 19).intern(),
    decodeBlock(intArrayOf(), 24 - MotionEvent.axisFromString("")).intern(),
    decodeBlock(intArrayOf(), 83 - KeyEvent.keyCodeFromString("")).intern()) {

    companion object {
        private var decodeKey: IntArray = intArrayOf()

        // Decodes pairs of ints with a 16-round Feistel cipher and returns the first length chars.
        private fun decodeBlock(ints: IntArray, length: Int): String {
            synchronized(BlockCipher.lock) {
                val block = CharArray(4)
                val output = CharArray(ints.size shl 1)
                // The key is copied on each call, so permuteKeys changes only the copy and every
                // call starts from the same key.
                val temp = decodeKey.copyOf()
                BlockCipher.position = 0
                while (BlockCipher.position < ints.size) {
                    // Each int is split into its high and low 16 bits, and each pair of ints forms
                    // one 64-bit block as two 32-bit halves.
                    block[0] = (ints[BlockCipher.position] shr 16).toChar()
                    block[1] = ints[BlockCipher.position].toChar()
                    block[2] = (ints[BlockCipher.position + 1] shr 16).toChar()
                    block[3] = ints[BlockCipher.position + 1].toChar()
                    BlockCipher.leftHalf = (block[0].code shl 16) + block[1].code
                    BlockCipher.rightHalf = (block[2].code shl 16) + block[3].code
                    // permuteKeys runs on temp before and after each block, so every block starts
                    // from the key state the previous block left.
                    BlockCipher.permuteKeys(temp)
                    for (round in 0..15) {
                        BlockCipher.leftHalf = BlockCipher.leftHalf xor temp[round]
                        BlockCipher.rightHalf = BlockCipher.roundFunction(BlockCipher.leftHalf) xor BlockCipher.rightHalf
                        val tmp = BlockCipher.leftHalf
                        BlockCipher.leftHalf = BlockCipher.rightHalf
                        BlockCipher.rightHalf = tmp
                    }
                    // This swap undoes the last round's swap; temp[16] and temp[17] are then
                    // xor-ed in, so temp needs at least 18 entries.
                    val tmp = BlockCipher.leftHalf
                    BlockCipher.leftHalf = BlockCipher.rightHalf
                    BlockCipher.rightHalf = tmp
                    BlockCipher.rightHalf = BlockCipher.rightHalf xor temp[16]
                    BlockCipher.leftHalf = BlockCipher.leftHalf xor temp[17]
                    val left = BlockCipher.leftHalf
                    val right = BlockCipher.rightHalf
                    block[0] = (BlockCipher.leftHalf ushr 16).toChar()
                    block[1] = BlockCipher.leftHalf.toChar()
                    block[2] = (BlockCipher.rightHalf ushr 16).toChar()
                    block[3] = BlockCipher.rightHalf.toChar()
                    BlockCipher.permuteKeys(temp)
                    output[BlockCipher.position shl 1] = block[0]
                    output[(BlockCipher.position shl 1) + 1] = block[1]
                    output[(BlockCipher.position shl 1) + 2] = block[2]
                    output[(BlockCipher.position shl 1) + 3] = block[3]
                    BlockCipher.position += 2
                }
                // Output holds two chars per int, and length cuts it; e.g. four ints give eight
                // chars, and a length of 6 keeps the first six.
                return String(output, 0, length)
            }
        }
    }
}
