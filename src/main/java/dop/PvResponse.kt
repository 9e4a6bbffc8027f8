/*
 * Builds a CancelableBase whose two constructor strings come from a private decoder that works on
 * pairs of characters. The decoder undoes sixteen rounds of a mixing step on each pair, using four
 * fixed character keys. It then keeps only the number of characters asked for.
 */
package dop

import android.graphics.Color
import android.view.View

/**
 * View.MeasureSpec.getMode(0) and Color.argb(0, 0, 0, 0) both return 0, so the requested lengths
 * are 19 and 49.
 */
class PvResponse : CancelableBase(decode(CharArray(0), View.MeasureSpec.getMode(0) + 19).intern(), decode(CharArray(0), Color.argb(0, 0, 0, 0) + 49).intern()) {
    companion object {
        private val keyA = 48083.toChar()
        private val keyB = 65153.toChar()
        private val keyC = 38598.toChar()
        private val keyD = 58447.toChar()

        /**
         * Reads input two characters at a time, so input is expected to have an even size.
         */
        private fun decode(input: CharArray, length: Int): String {
            // The loop position lives in the shared StringDecoder.index, so the lock keeps
            // concurrent callers from moving each other's index.
            synchronized(StringDecoder.lock) {
                val result = CharArray(input.size)
                StringDecoder.index = 0
                val block = CharArray(2)
                var sum: Int
                while (StringDecoder.index < input.size) {
                    block[0] = input[StringDecoder.index]
                    block[1] = input[StringDecoder.index + 1]
                    // Each pair starts from the same sum, and 40503 is taken off after every
                    // round, so the rounds run in reverse order; toChar keeps only 16 bits of each
                    // result.
                    sum = 58224
                    repeat(16) {
                        block[1] = (block[1].code - ((sum + block[0].code) xor ((block[0].code shl 4) + keyC.code) xor ((block[0].code ushr 5) + keyA.code))).toChar()
                        block[0] = (block[0].code - ((sum + block[1].code) xor ((block[1].code shl 4) + keyB.code) xor ((block[1].code ushr 5) + keyD.code))).toChar()
                        sum -= 40503
                    }
                    result[StringDecoder.index] = block[0]
                    result[StringDecoder.index + 1] = block[1]
                    StringDecoder.index += 2
                }
                // Only the first length decoded characters go into the string.
                return String(result, 0, length)
            }
        }
    }
}
