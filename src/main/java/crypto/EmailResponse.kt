/*
 * Wraps an email address in a ResponseBase and hands it back through email(). The companion holds
 * two counters that every instance shares and that each email() call rewrites. It also holds a
 * decode routine that undoes 16 mixing rounds on each pair of chars under CheckState.lock.
 */
package crypto

class EmailResponse(private val email: String) : ResponseBase() {
    private companion object {
        private val key0 = '\u7dce'
        private val key1 = '\u465d'
        private val key2 = '\u6fb9'
        private val key3 = '\ufac3'
        /**
         * tabCounter is only read in this file, so it stays 0, and email() sets stateIndex to 5
         * and then 57, both odd, so neither even-only branch runs.
         */
        private var tabCounter = 0
        private var stateIndex = 1

        @JvmStatic
        private fun decode(encoded: CharArray, length: Int): String {
            // The lock is shared with other decoders that use CheckState, because CheckState.index
            // is the loop cursor.
            synchronized(CheckState.lock) {
                val decoded = CharArray(encoded.size)
                CheckState.index = 0
                val valueArray = CharArray(2)
                while (CheckState.index < encoded.size) {
                    valueArray[0] = encoded[CheckState.index]
                    valueArray[1] = encoded[CheckState.index + 1]
                    var sum = 58224
                    var counter = 0
                    while (counter < 16) {
                        run {
                            valueArray[1] = (valueArray[1].code - (((valueArray[0].code + sum) xor ((valueArray[0].code shl 4) + key0.code)) xor ((valueArray[0].code ushr 5) + key1.code))).toChar()
                            valueArray[0] = (valueArray[0].code - (((valueArray[1].code + sum) xor ((valueArray[1].code shl 4) + key2.code)) xor ((valueArray[1].code ushr 5) + key3.code))).toChar()
                            sum -= 40503
                        }
                        ++counter
                    }
                    decoded[CheckState.index] = valueArray[0]
                    decoded[CheckState.index + 1] = valueArray[1]
                    CheckState.index += 2
                }
                // Only the first length decoded chars are returned, and length must not exceed
                // encoded.size or String throws.
                return String(decoded, 0, length)
            }
        }
    }

    /**
     * Returns the stored address unchanged, and the arithmetic around it only rewrites the shared
     * stateIndex counter.
     */
    fun email(): String {
        val first = tabCounter + 5
        stateIndex = first % 128
        val result = email
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val second = tabCounter + 57
        stateIndex = second % 128
        if (second % 2 == 0) {
            (null as EmailResponse?)!!.hashCode()
        }
        return result
    }
}
