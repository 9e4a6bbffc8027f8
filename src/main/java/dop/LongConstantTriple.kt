/*
 * Builds a StringTriple from three decoded, interned strings. All three come from the companion's
 * pair-wise, sixteen-round decoder using this class's four keys, each with its own kept length.
 * Decoding runs under BlockDecodeState.lock, which serializes it with the other classes that share
 * BlockDecodeState.index.
 */
package dop

import android.graphics.Color
import android.view.View

/**
 * Each decode gets its own length argument, derived from a View or Color call plus a fixed number;
 * only that many decoded chars are kept.
 */
class LongConstantTriple : StringTriple(decode(CharArray(0), 23 - View.MeasureSpec.getSize(0)).intern(), decode(CharArray(0), 23 + Color.green(0)).intern(), decode(CharArray(0), 85 - View.resolveSizeAndState(0, 0, 0)).intern()) {

    private companion object {
        private const val keyA = '\uE9AC'

        private const val keyB = '\uEF16'

        private const val keyC = '\u2B7B'

        private const val keyD = '\u1567'

        // Decodes an obfuscated string with a 16-round TEA-style block cipher.
        fun decode(encoded: CharArray, length: Int): String {
            synchronized(BlockDecodeState.lock) {
                val result = CharArray(encoded.size)
                BlockDecodeState.index = 0
                val block = IntArray(2)
                // Steps two chars at a time, so encoded must have even size.
                while (BlockDecodeState.index < encoded.size) {
                    block[0] = encoded[BlockDecodeState.index].code
                    block[1] = encoded[BlockDecodeState.index + 1].code
                    var sum = 58224
                    for (round in 0..15) {
                        // The second word uses keyB and keyC, then the first uses keyD and keyA.
                        // This order is specific to this class.
                        block[1] = (block[1] - (block[0] + sum xor (block[0] shl 4) + keyB.code xor (block[0] ushr 5) + keyC.code)) and 65535
                        block[0] = (block[0] - (block[1] + sum xor (block[1] shl 4) + keyD.code xor (block[1] ushr 5) + keyA.code)) and 65535
                        // sum falls by the same step after each round.
                        sum -= 40503
                    }
                    result[BlockDecodeState.index] = block[0].toChar()
                    result[BlockDecodeState.index + 1] = block[1].toChar()
                    BlockDecodeState.index = BlockDecodeState.index + 2
                }
                // length must not exceed encoded.size, or the String constructor throws.
                return String(result, 0, length)
            }
        }
    }
}
