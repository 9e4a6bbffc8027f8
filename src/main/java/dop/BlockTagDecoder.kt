/*
 * Builds the string handed to the superclass constructor of the BlockTagDecoder singleton by
 * running a Feistel block transform over packed int words and interning the result. All the work
 * happens in decodeWords under FeistelState.lock, because the loop keeps its index and both halves
 * in shared FeistelState fields rather than in locals.
 */
package dop

import android.text.TextUtils

/**
 * decodeWords works on a clone of this table, so whatever permute does to the table stays within
 * one call.
 */
private val decodeTable = IntArray(0)

object BlockTagDecoder : AuthorizationEntityNetwork(
    decodeWords(IntArray(0), 7 - TextUtils.getOffsetBefore("", 0)).intern(),
)

// Each pair of ints is one 16-round Feistel block that yields four chars
private fun decodeWords(words: IntArray, length: Int): String {
    synchronized(FeistelState.lock) {
        val block = CharArray(4)
        // Each int supplies two chars, so four ints give eight chars.
        val out = CharArray(words.size shl 1)
        val table = decodeTable.clone()
        // The index is shared state, so it must be reset on every call.
        FeistelState.index = 0
        while (FeistelState.index < words.size) {
            block[0] = (words[FeistelState.index] shr 16).toChar()
            block[1] = words[FeistelState.index].toChar()
            block[2] = (words[FeistelState.index + 1] shr 16).toChar()
            block[3] = words[FeistelState.index + 1].toChar()
            FeistelState.left = (block[0].code shl 16) + block[1].code
            FeistelState.right = (block[2].code shl 16) + block[3].code
            FeistelState.permute(table)
            for (round in 0 until 16) {
                FeistelState.left = FeistelState.left xor table[round]
                FeistelState.right = FeistelState.roundFunction(FeistelState.left) xor FeistelState.right
                val swap = FeistelState.left
                FeistelState.left = FeistelState.right
                FeistelState.right = swap
            }
            // This swap undoes the last round's swap before the two halves are xored with table
            // entries 16 and 17.
            val swap = FeistelState.left
            FeistelState.left = FeistelState.right
            FeistelState.right = swap xor table[16]
            FeistelState.left = FeistelState.left xor table[17]
            block[0] = (FeistelState.left ushr 16).toChar()
            block[1] = FeistelState.left.toChar()
            block[2] = (FeistelState.right ushr 16).toChar()
            block[3] = FeistelState.right.toChar()
            FeistelState.permute(table)
            out[FeistelState.index shl 1] = block[0]
            out[(FeistelState.index shl 1) + 1] = block[1]
            out[(FeistelState.index shl 1) + 2] = block[2]
            out[(FeistelState.index shl 1) + 3] = block[3]
            // Each block consumes two ints and writes four chars at index shl 1.
            FeistelState.index += 2
        }
        // The length trims the padding, so length 7 over eight chars drops the last one.
        return String(out, 0, length)
    }
}
