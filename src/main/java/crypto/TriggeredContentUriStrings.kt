/*
 * Passes StringTriple three interned strings, each decrypted by decodeXtea. Each result length is
 * a constant adjusted by an Android framework value. decodeXtea keeps its position in the shared
 * BlockDecoderState.index and holds BlockDecoderState.lock for the whole call, so concurrent
 * decodes cannot move each other's position.
 */
package crypto

import android.view.Gravity
import android.view.ViewConfiguration

class TriggeredContentUriStrings :
    StringTriple(
        decodeXtea(
            charArrayOf(),
            23 - (ViewConfiguration.getScrollBarSize() shr 8)
        ).intern(),
        decodeXtea(
            charArrayOf(),
            23 - Gravity.getAbsoluteGravity(0, 0)
        ).intern(),
        decodeXtea(
            charArrayOf(),
            96 - (ViewConfiguration.getPressedStateDuration() shr 16)
        ).intern()
    ) {
    companion object {
        /**
         * Four 16-bit key words: the second char's update uses key4 and key3, and the first char's
         * update uses key1 and key2.
         */
        private const val key1 = '\u0b77'
        private const val key2 = '\uf103'
        private const val key3 = '\uce4c'
        private const val key4 = '\udf8c'

        // Decrypts the input two chars at a time with 16 rounds of a TEA-style cipher.
        private fun decodeXtea(input: CharArray, length: Int): String =
            synchronized(BlockDecoderState.lock) {
                // Each step reads two chars, so the input size must be even.
                val output = CharArray(input.size)
                BlockDecoderState.index = 0
                val block = CharArray(2)
                while (BlockDecoderState.index < input.size) {
                    block[0] = input[BlockDecoderState.index]
                    block[1] = input[BlockDecoderState.index + 1]
                    // Every block restarts the round sum from the same value, and the sum is
                    // lowered after each of the 16 rounds.
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] =
                            (block[1].code - ((block[0].code + sum) xor (block[0].code shl 4) + key4.code xor ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] =
                            (block[0].code - ((block[1].code + sum) xor (block[1].code shl 4) + key1.code xor ((block[1].code ushr 5) + key2.code))).toChar()
                        sum -= 40503
                    }
                    output[BlockDecoderState.index] = block[0]
                    output[BlockDecoderState.index + 1] = block[1]
                    BlockDecoderState.index += 2
                }
                // Only the first length chars form the result, so length must not exceed the input
                // size.
                String(output, 0, length)
            }
    }
}
