/*
 * Holds a string in two forms. update stores the raw text, or null when it is blank, and a version
 * with a decoded prefix in front. The combined and original getters return those fields. update
 * and both getters also update the shared companion counters slotB and stateCounter, and each can
 * throw depending on the parity of a value derived from them. The prefix comes from decode, which
 * runs a 16-round paired-char cipher under BlockCipherState's lock.
 */
package crypto

import android.view.ViewConfiguration

class PrefixedValue {
    private var combinedName: String? = null

    private var originalName: String? = null

    val combined: String?
        get() {
            // stateCounter is the only value that carries over between calls. For example, from 0,
            // slotB becomes 81 and next is 170, which is even, so nothing is thrown and
            // stateCounter becomes 42.
            slotB = (stateCounter + 81) % 128
            val s = combinedName
            val next = slotB + 89
            stateCounter = next % 128
            // Odd counter values fail with a division by zero
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

    val original: String?
        get() {
            // This getter writes only slotB, never stateCounter. With stateCounter 0, next is 57,
            // which is odd, so the value is returned.
            slotB = (stateCounter + 59) % 128
            val str = originalName
            val next = stateCounter + 57
            slotB = next % 128
            // Even counter values fail with a null dereference
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }

    fun update(str: String?) {
        slotB = (stateCounter + 59) % 128
        val blank: Boolean
        // A null, empty or whitespace-only argument counts as blank.
        if (!(str == null || str.isBlank())) {
            blank = false
        } else {
            slotB = (stateCounter + 113) % 128
            blank = true
        }
        val prefixed: String?
        if (blank) {
            // With stateCounter 0, next is 103, which is odd, so no exception is thrown and the
            // combined form is stored as null.
            val next = stateCounter + 103
            slotB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            prefixed = null
        } else {
            // The prefix is decoded on every non-blank update, with the length taken from a
            // platform value plus 7, and the argument is appended unchanged.
            prefixed = StringBuilder((decode(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 7) as java.lang.String).intern()).append(str).toString()
        }
        combinedName = prefixed
        // Blank input clears both fields, so both getters then yield null.
        originalName = if (str == null || str.isBlank()) null else str
    }

    companion object {

        private var slotB = 1

        private var stateCounter: Int = 0

        /**
         * The four chars are the round keys. keyA and keyB mix into the second half of each pair,
         * and keyC and keyD into the first.
         */
        private var keyA: Char = '\u7bcc'

        private var keyB: Char = '\u0e37'

        private var keyC: Char = '\u4c09'

        private var keyD: Char = '\ubc89'

        // Decrypts pairs of chars with 16 TEA-style rounds on 16-bit values
        private fun decode(chars: CharArray, length: Int): String {
            synchronized(BlockCipherState.lock) {
                val out = CharArray(chars.size)
                BlockCipherState.index = 0
                val block = CharArray(2)
                // Pairs are read as index and index + 1, so the input needs an even number of
                // chars. Each toChar keeps only the low 16 bits, so all arithmetic wraps modulo
                // 65536.
                while (BlockCipherState.index < chars.size) {
                    block[0] = chars[BlockCipherState.index]
                    block[1] = chars[BlockCipherState.index + 1]
                    var sum = 58224
                    for (round in 0..15) {
                        // Each round first updates the second half from the first, then the first
                        // from the updated second. sum starts at 58224 and drops by 40503 per
                        // round.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyA.code)
                                xor ((block[0].code ushr 5) + keyB.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyC.code)
                                xor ((block[1].code ushr 5) + keyD.code))).toChar()
                        sum -= 40503
                    }
                    out[BlockCipherState.index] = block[0]
                    out[BlockCipherState.index + 1] = block[1]
                    BlockCipherState.index += 2
                }
                // Only the first length chars are returned, which drops any padding used to fill
                // the last pair.
                return String(out, 0, length)
            }
        }
    }
}
