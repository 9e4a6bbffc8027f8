/*
 * Pairs one fixed string, decoded once per construction from a char array by the companion, with
 * the value the caller passes in. The decode routine takes chars in pairs and runs sixteen rounds
 * per pair with four 16-bit keys. It holds the shared BlockDecodeState lock for its whole run.
 */
package dop

import android.view.KeyEvent

/**
 * The second decode argument is how many decoded chars are kept, computed here from a KeyEvent
 * call.
 */
class FixedNamePair(value: String) : StringPair(decode(CharArray(0), 18 - KeyEvent.getModifierMetaStateMask().toByte()).intern(), value) {

    private companion object {
        /**
         * keyA to keyD feed the round function in an order specific to this class. The triples
         * below use other values and orders, so these keys do not carry over.
         */
        private const val keyA = '\u6E6C'

        private const val keyB = '\u2A2D'

        private const val keyC = '\u1758'

        private const val keyD = '\uADD1'

        // Decodes an obfuscated string with a 16-round TEA-style block cipher.
        fun decode(encoded: CharArray, length: Int): String {
            // BlockDecodeState.index is shared with the other block decoders, so it is only
            // touched under this lock.
            synchronized(BlockDecodeState.lock) {
                val result = CharArray(encoded.size)
                BlockDecodeState.index = 0
                val block = IntArray(2)
                while (BlockDecodeState.index < encoded.size) {
                    block[0] = encoded[BlockDecodeState.index].code
                    // Reads index + 1, so encoded must have an even number of chars.
                    block[1] = encoded[BlockDecodeState.index + 1].code
                    var sum = 58224
                    for (round in 0..15) {
                        // Each round subtracts a mix of the other word, the running sum and two
                        // keys. The result is masked with 65535 to stay within one char.
                        block[1] = (block[1] - (block[0] + sum xor (block[0] shl 4) + keyB.code xor (block[0] ushr 5) + keyA.code)) and 65535
                        block[0] = (block[0] - (block[1] + sum xor (block[1] shl 4) + keyC.code xor (block[1] ushr 5) + keyD.code)) and 65535
                        sum -= 40503
                    }
                    result[BlockDecodeState.index] = block[0].toChar()
                    result[BlockDecodeState.index + 1] = block[1].toChar()
                    BlockDecodeState.index = BlockDecodeState.index + 2
                }
                // Keeps only the first length chars, dropping any padding; length must not exceed
                // encoded.size.
                return String(result, 0, length)
            }
        }
    }
}
