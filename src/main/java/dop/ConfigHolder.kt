/*
 * Keeps three constructor-supplied sources (an optional String value source, a list of
 * String-producing functions and an optional Boolean value source) and returns each unchanged
 * through its getter. Its companion also holds a private block routine that turns pairs of Ints
 * into runs of four Chars. That routine works under a lock shared through CipherState.
 */
package dop

open class ConfigHolder(private val nameSource: ValueSource<String>? = null, private val itemSources: List<() -> String>, private val flagSource: ValueSource<Boolean>? = null) {

    companion object {
        private val keyTable = intArrayOf()
        
        /**
         * Reads data two Ints at a time, so data.size must be even. Each pair yields four Chars,
         * so the result holds data.size * 2 Chars (4 Ints give 8). That result is then cut to
         * length, so length must not exceed that size.
         */
        private fun decode(data: IntArray, length: Int): String {
            // CipherState.index, left and right are shared fields, so the lock stops concurrent
            // calls from overwriting each other's progress.
            synchronized(CipherState.lock) {
                val temp = CharArray(4)
                val result = CharArray(data.size shl 1)
                val localKeys = keyTable.clone()
                
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    // Each Int is split into its high 16 bits and, through toChar truncation, its
                    // low 16 bits, then rebuilt below. For example, 0x00010002 gives Chars 1 and 2
                    // and rebuilds to 0x00010002.
                    temp[0] = (data[CipherState.index] shr 16).toChar()
                    temp[1] = data[CipherState.index].toChar()
                    temp[2] = (data[CipherState.index + 1] shr 16).toChar()
                    temp[3] = data[CipherState.index + 1].toChar()

                    CipherState.left = (temp[0].code shl 16) + temp[1].code
                    CipherState.right = (temp[2].code shl 16) + temp[3].code

                    CipherState.expandKey(localKeys)
                    
                    // Each of the sixteen rounds XORs one key word into left, mixes left through
                    // round into right, then swaps the halves.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor localKeys[i]
                        CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                        
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    
                    val resultLeft = CipherState.left xor localKeys[16]
                    val resultRight = CipherState.right xor localKeys[17]
                    
                    // Writes the right half first, then the left, each split into its high and low
                    // Chars.
                    temp[0] = (resultRight ushr 16).toChar()
                    temp[1] = resultRight.toChar()
                    temp[2] = (resultLeft ushr 16).toChar()
                    temp[3] = resultLeft.toChar()
                    
                    CipherState.expandKey(localKeys)
                    
                    result[CipherState.index shl 1] = temp[0]
                    result[(CipherState.index shl 1) + 1] = temp[1]
                    result[(CipherState.index shl 1) + 2] = temp[2]
                    result[(CipherState.index shl 1) + 3] = temp[3]
                    
                    CipherState.index += 2
                }
                
                return String(result, 0, length)
            }
        }
            }

    public fun getName(): ValueSource<String>? {
        
        return nameSource
                                    }

    public fun getItems(): List<() -> String> {
        
        return itemSources
                                    }

    public fun getFlag(): ValueSource<Boolean>? {
        
        return flagSource
                                    }
}
