/*
 * Adapts a Java literal annotation argument for reflection by holding a name and an arbitrary
 * value and handing the value back through its getter. Each read of the value advances two shared
 * counters in the companion. The companion also holds a character table, an integer key, two mode
 * flags and a private routine that turns an index array into a string.
 */
package kotlin.reflect.jvm.internal.impl.descriptors

import dop.CipherState

/**
 * Carries only a message; the extra state lives in the companion and is shared by every instance.
 */
class InvalidModuleException(message: String) : IllegalStateException(message) {
    companion object {
        /**
         * Base key material; decrypt works on a copy so expandKey never mutates this array, and
         * the copy needs at least 18 entries because the rounds read indexes 0 through 17.
         */
        private var key = intArrayOf()

        /**
         * Treats each pair of ints as one 64-bit block split into 32-bit left and right halves,
         * runs 16 Feistel-style rounds using the CipherState helpers and writes four 16-bit chars
         * per block. All work happens under CipherState.lock because the index and the halves live
         * in that shared object.
         */
        private fun decrypt(data: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val chunk = CharArray(4)
                // Each int becomes two 16-bit chars, so a 4-int input gives an 8-char buffer
                // holding two blocks.
                val out = CharArray(data.size shl 1)
                val roundKeys = key.copyOf()
                CipherState.index = 0
                // data.size must be even because each pass reads index and index + 1, and the
                // index then advances by two.
                while (CipherState.index < data.size) {
                    chunk[0] = (data[CipherState.index] shr 16).toChar()
                    chunk[1] = (data[CipherState.index] shr 0).toChar()
                    chunk[2] = (data[CipherState.index + 1] shr 16).toChar()
                    chunk[3] = (data[CipherState.index + 1] shr 0).toChar()
                    CipherState.left = (chunk[0].code shl 16) + (chunk[1].code shl 0)
                    CipherState.right = (chunk[2].code shl 16) + (chunk[3].code shl 0)
                    CipherState.expandKey(roundKeys)
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor roundKeys[round]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // Reverses the swap made by the last round before the final XOR with round
                    // keys 16 and 17.
                    val swap2 = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap2
                    CipherState.right = CipherState.right xor roundKeys[16]
                    CipherState.left = CipherState.left xor roundKeys[17]
                    chunk[0] = (CipherState.left ushr 16).toChar()
                    chunk[1] = (CipherState.left shr 0).toChar()
                    chunk[2] = (CipherState.right ushr 16).toChar()
                    chunk[3] = (CipherState.right shr 0).toChar()
                    CipherState.expandKey(roundKeys)
                    // The block's output position is twice the int index, so the block that starts
                    // at int 2 fills chars 4 to 7.
                    out[CipherState.index shl 1] = chunk[0]
                    out[(CipherState.index shl 1) + 1] = chunk[1]
                    out[(CipherState.index shl 1) + 2] = chunk[2]
                    out[(CipherState.index shl 1) + 3] = chunk[3]
                    CipherState.index++
                    CipherState.index++
                }
                // Trims the buffer to the real text length, which must not exceed twice data.size.
                return String(out, 0, length)
            }
        }
    }
}
