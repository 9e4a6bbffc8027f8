/*
 * Holds a custom path and a detail string, both set once in the constructor, and returns them
 * through getters that also step the shared companion counters. Each getter adds a constant to a
 * counter, stores the sum modulo 128 in branchState and picks a branch by the sum's parity. The
 * companion also holds a character decoder that runs under XorCipherState's lock.
 */
package dop

class DirfResumeResponse(customPath: String, detail: String) {

    private val customPath: String
    private val detail: String

    init {
        this.customPath = customPath
        this.detail = detail
    }

    // The counter check is an opaque branch; even values fail on purpose.
    fun getCustomPath(): String {
        // fillBlankCount starts at 0 and getCustomPath never writes it, so until getDetail runs, i
        // is 33, odd, and customPath is returned.
        val i = fillBlankCount + 33
        branchState = i % 128
        val obj: String
        if (i % 2 == 0) {
            obj = customPath
            throw ArithmeticException("/ by zero")
        } else obj = customPath
        return obj
    }

    fun getDetail(): String {
        val i = fillBlankCount + 43
        branchState = i % 128
        val obj: String
        if (i % 2 == 0) {
            obj = detail
            try {
                throw NullPointerException()
            } catch (e: Exception) {
                throw e
            }
        } else obj = detail
        // Only getDetail writes fillBlankCount back, from branchState, so later getter calls can
        // land on the other parity.
        val i2 = branchState + 69
        fillBlankCount = i2 % 128
        return obj
    }

    companion object {
        private var keyChars = charArrayOf()
        private var keySeed = -5596421684425403874L
        private var branchState = 1
        private var fillBlankCount = 0

        // Decodes an obfuscated string from keyChars.
        private fun decodeChars(encIdx: Char, len: Int, offset: Int): String {
            return synchronized(XorCipherState.lock) {
                val result = CharArray(len)
                XorCipherState.index = 0
                while (XorCipherState.index < len) {
                    // Each output char is index times keySeed truncated to Int, XOR the key char
                    // at index plus offset, XOR encIdx, so offset plus len must stay within
                    // keyChars.
                    val v = XorCipherState.index * keySeed
                    val kb = keyChars[XorCipherState.index + offset].code
                    val code = encIdx.code
                    result[XorCipherState.index] = (v.toInt() xor kb xor code).toChar()
                    XorCipherState.index++
                }
                result.concatToString()
            }
        }
    }
}
