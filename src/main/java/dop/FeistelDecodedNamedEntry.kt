/*
 * Builds a single NamedEntry whose name is computed once, while the class initializes. The
 * companion's init block fills keys first, then instance runs the private constructor, which
 * passes decode's interned result up to NamedEntry. decode treats each pair of ints as one block
 * and runs sixteen rounds over its two halves: xor with a key, scramble, then swap. It then writes
 * four chars back per block. Its counter and halves are shared CipherState fields, so the whole
 * loop holds CipherState.lock.
 */
package dop

import android.view.ViewConfiguration

class FeistelDecodedNamedEntry private constructor() : NamedEntry(decode(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 14).intern()) {

    companion object {
        private lateinit var keys: IntArray

        /**
         * This block must stay above instance, because companion initializers run in source order.
         * The constructor's decode reads keys, which would otherwise still be unset.
         */
        init {
            initKeys()
        }

        @JvmField
        val instance = FeistelDecodedNamedEntry()

        // Decodes an obfuscated string literal, two ints per block, with a 16-round Feistel cipher.
        private fun decode(data: IntArray, length: Int): String {
            return synchronized(CipherState.lock) {
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                // Works on a copy, so nothing done to roundKeys during decoding reaches the stored
                // table.
                val roundKeys = keys.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] ushr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] ushr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.mix(roundKeys)
                    for (step in 0..15) {
                        CipherState.left = CipherState.left xor roundKeys[step]
                        CipherState.right = CipherState.scramble(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // Undoes the last round's swap, then whitens the halves: right becomes the old
                    // left xor key 16, and left becomes the old right xor key 17. The key table
                    // therefore needs at least 18 entries.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor roundKeys[16]
                    CipherState.left = CipherState.left xor roundKeys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.mix(roundKeys)
                    // The output position is twice the input index: the block at index 2 fills
                    // chars 4 to 7.
                    result[CipherState.index shl 1] = block[0]
                    result[(CipherState.index shl 1) + 1] = block[1]
                    result[(CipherState.index shl 1) + 2] = block[2]
                    result[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                String(result, 0, length)
            }
        }

        private fun initKeys() {
            keys = intArrayOf()
        }
    }
}
