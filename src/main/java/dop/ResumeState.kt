/*
 * Holds a key array and a decoder that turns pairs of ints into characters with a sixteen-round
 * Feistel network. It shares its working variables and lock with LocalLabel's decoder through
 * CipherState. The object's init block resets the key on first access, so the key is in place
 * before any decrypt call from Resume.
 */
package dop

internal object ResumeState {
    private var seed = 0
    private var state = 0
    private var key: IntArray = IntArray(0)

    /**
     * Runs once on first access. resetKey fills key, and then state is set to (0 + 109) % 128 =
     * 109 because seed starts at 0.
     */
    init {
        state = 1
        resetKey()
        val next = seed + 109
        state = next % 128
    }

    @JvmStatic
    internal fun resetKey() {
        key = intArrayOf()
    }

    /** Decodes an obfuscated string constant, keeping the first [length] characters. */
    @JvmStatic
    internal fun decrypt(data: IntArray, length: Int): String = synchronized(CipherState.lock) {
        val c = CharArray(size = 4)
        val result = CharArray(data.size shl 1)
        // This copy shadows the key field, so prepareKey works only on the copy and never on the
        // stored key.
        val key = this.key.copyOf()
        CipherState.index = 0
        while (CipherState.index < data.size) {
            c[0] = data[CipherState.index].ushr(bitCount = 16).toChar()
            c[1] = data[CipherState.index].toChar()
            c[2] = data[CipherState.index + 1].ushr(bitCount = 16).toChar()
            c[3] = data[CipherState.index + 1].toChar()
            CipherState.left = (c[0].code shl 16) + c[1].code
            CipherState.right = (c[2].code shl 16) + c[3].code
            CipherState.prepareKey(key)
            // Sixteen Feistel rounds, swapping the halves after each one.
            var j = 0
            while (j < 16) {
                CipherState.left = CipherState.left xor key[j]
                CipherState.right = CipherState.roundFunction(CipherState.left) xor
                    CipherState.right
                // The also block sets right to the old left before the assignment, so the two
                // halves swap without a temporary.
                CipherState.left = CipherState.right.also {
                    CipherState.right = CipherState.left
                }
                j++
            }
            // Undoes the swap from the last round before the final mixing with key[16] and
            // key[17].
            CipherState.left = CipherState.right.also {
                CipherState.right = CipherState.left
            }
            CipherState.right = CipherState.right xor key[16]
            CipherState.left = CipherState.left xor key[17]
            c[0] = CipherState.left.ushr(bitCount = 16).toChar()
            c[1] = CipherState.left.toChar()
            c[2] = CipherState.right.ushr(bitCount = 16).toChar()
            c[3] = CipherState.right.toChar()
            CipherState.prepareKey(key)
            result[CipherState.index shl 1] = c[0]
            result[(CipherState.index shl 1) + 1] = c[1]
            result[(CipherState.index shl 1) + 2] = c[2]
            result[(CipherState.index shl 1) + 3] = c[3]
            CipherState.index += 2
        }
        // Trims to length characters; a length above twice data.size throws.
        String(result, 0, length)
    }
}
