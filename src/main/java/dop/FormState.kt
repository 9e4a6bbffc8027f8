/*
 * Turns packed int arrays back into text with a 16-round Feistel-style cipher, and holds the
 * starting values of a form's fields. decrypt reads two ints at a time as one 64-bit block, split
 * into left and right 32-bit halves. It runs the rounds using BlockCipher's shared position, left
 * and right fields and its transformKeys and roundFunction helpers, then writes four chars per
 * block. The fields take no part in decrypt; each is created with its initial value at
 * construction, and dimension also reads the Application's resources.
 */
package dop

import android.app.Application

class FormState(private val app: Application) {
    companion object {
        /**
         * decrypt clones this array rather than using it directly, so whatever transformKeys does
         * to the round keys stays in the copy. Indexes 0 to 17 are read, so it needs at least 18
         * entries.
         */
        private val keys: IntArray = intArrayOf()

        // Decrypts pairs of packed ints with a 16-round Feistel cipher and keeps the first `length` chars.
        @JvmStatic
        private fun decrypt(ints: IntArray, length: Int): String =
            synchronized(BlockCipher.lock) {
                // Holds one block as four 16-bit chars: the high and low halves of the left int,
                // then of the right int.
                val block: CharArray = CharArray(size = 4)
                // Two chars come out of each int, so 6 ints give 12 chars; the caller's length
                // then trims the padding.
                val output: CharArray = CharArray(size = ints.size shl 1)
                val roundKeys: IntArray = keys.clone()
                // position, left and right are shared fields on BlockCipher, and the synchronized
                // block on BlockCipher.lock keeps two callers of this method from interleaving
                // updates to them.
                BlockCipher.position = 0
                // Each pass consumes two ints, so ints must have an even size or ints[position +
                // 1] goes out of range on the last pass.
                while (BlockCipher.position < ints.size) {
                    // shr 16 followed by toChar keeps bits 16 to 31, while the next line's toChar
                    // keeps bits 0 to 15.
                    block[0] = (ints[BlockCipher.position] shr 16).toChar()
                    block[1] = ints[BlockCipher.position].toChar()
                    block[2] = (ints[BlockCipher.position + 1] shr 16).toChar()
                    block[3] = ints[BlockCipher.position + 1].toChar()
                    // Reassembles the 32-bit halves, for example chars 0x0001 and 0x0002 give
                    // 0x00010002.
                    BlockCipher.left = (block[0].code shl 16) + block[1].code
                    BlockCipher.right = (block[2].code shl 16) + block[3].code
                    // transformKeys runs on the cloned keys both before and after each block, so
                    // every block sees the key array in whatever state the previous call left it.
                    BlockCipher.transformKeys(roundKeys)
                    for (index: Int in 0..15) {
                        // Each round mixes the next round key into left, folds roundFunction(left)
                        // into right, and then swaps the halves.
                        BlockCipher.left = (BlockCipher.left xor roundKeys[index])
                        BlockCipher.right = (BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right)
                        // The also idiom is a swap: left takes the old right while right takes the
                        // old left.
                        BlockCipher.left = BlockCipher.right.also {
                            BlockCipher.right = BlockCipher.left
                        }
                    }

                    // Swapping here cancels the swap done at the end of the 16th round.
                    val temp: Int = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = temp
                    // The last two key slots, 16 and 17, are applied once after all the rounds, to
                    // right and left in that order.
                    BlockCipher.right = (BlockCipher.right xor roundKeys[16])
                    BlockCipher.left = (BlockCipher.left xor roundKeys[17])
                    // ushr splits each half back into two chars; it shifts in zeros, so negative
                    // halves still give the right high char.
                    block[0] = (BlockCipher.left ushr 16).toChar()
                    block[1] = BlockCipher.left.toChar()
                    block[2] = (BlockCipher.right ushr 16).toChar()
                    block[3] = BlockCipher.right.toChar()
                    BlockCipher.transformKeys(roundKeys)

                    // The output index is twice the input position: the block at ints 4 and 5
                    // fills chars 8 to 11.
                    val outIndex: Int = (BlockCipher.position shl 1)
                    output[outIndex] = block[0]
                    output[outIndex + 1] = block[1]
                    output[outIndex + 2] = block[2]
                    output[outIndex + 3] = block[3]
                    BlockCipher.position += 2
                }
                // length has to be no greater than output.size, or the String constructor throws
                // IndexOutOfBoundsException.
                String(output, 0, length)
            }
    }

    /**
     * Every field below is built the same way: a new MutableValue whose value is set inside apply
     * before the property is assigned.
     */
    val text1: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val number1: MutableValue<Int> = MutableValue<Int>().apply { value = 0 }
    val text2: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text3: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text4: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text5: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text6: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text7: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val flag1: MutableValue<Boolean> =
        MutableValue<Boolean>().apply { value = false }
    val flag2: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    /**
     * number2, number3, number5 and number6 start at -1, while number1 and number4 start at 0.
     */
    val number2: MutableValue<Int> = MutableValue<Int>().apply { value = -1 }
    val number3: MutableValue<Int> = MutableValue<Int>().apply { value = -1 }
    val text8: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text9: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text10: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val flag3: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val number4: MutableValue<Int> = MutableValue<Int>().apply { value = 0 }
    val text11: MutableValue<String> = MutableValue<String>().apply { value = "" }
    /**
     * flag4 and flag11 are the only flags that start as true.
     */
    val flag4: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = true }
    val text12: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text13: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val flag5: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val text14: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text15: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text16: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text17: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text18: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text19: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text20: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text21: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text22: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text23: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text24: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text25: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val flag6: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    /**
     * entries and options start as empty lists rather than holding no value.
     */
    val entries: MutableValue<List<EntryItem>> =
        MutableValue<List<EntryItem>>().apply { value = emptyList() }
    val options: MutableValue<List<OptionItem>> =
        MutableValue<List<OptionItem>>().apply { value = emptyList() }
    val flag7: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val text26: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text27: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text28: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val flag8: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val flag9: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val text29: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text30: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text31: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text32: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text33: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text34: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text35: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text36: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text37: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text38: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text39: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text40: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val text41: MutableValue<String> =
        MutableValue<String>().apply { value = "" }
    val text42: MutableValue<String> = MutableValue<String>().apply { value = "" }
    /**
     * Resources are read once, when FormState is built; getDimension returns the value scaled to
     * the device's display metrics, and it throws Resources.NotFoundException if the id does not
     * resolve.
     */
    val dimension: MutableValue<Float> = MutableValue<Float>().apply { value = app.resources.getDimension(2131165471) }
    val flag10: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = false }
    val text43: MutableValue<String> = MutableValue<String>().apply { value = "" }
    val number5: MutableValue<Int> = MutableValue<Int>().apply { value = -1 }
    val number6: MutableValue<Int> = MutableValue<Int>().apply { value = -1 }
    val flag11: MutableValue<Boolean> = MutableValue<Boolean>().apply { value = true }
}
