/*
 * Builds a pair entry from two strings that decode produces from the shared character table, the
 * second with reverse set, and both are interned before they go to BasePairEntry. decode copies
 * the requested slice and then applies its steps in a fixed order: mask unfolding, left rotation,
 * reversal and a downward code shift. Each step is skipped when its argument is null, false or
 * zero.
 */
package crypto

class PrimaryPairEntry : BasePairEntry(
    decode(byteArrayOf(), false, intArrayOf()).intern(),
    decode(byteArrayOf(), true, intArrayOf()).intern(),
) {
    companion object {
        /**
         * Holds the source characters; each decode call reads only the slice given by its start
         * and length.
         */
        private var table: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the packed character table.
        private fun decode(mask: ByteArray?, reverse: Boolean, args: IntArray): String {
            // The lock guards DecodeState.index, the loop counter that every loop below shares.
            return synchronized(DecodeState.lock) {
                val start = args[0]
                val length = args[1]
                val shift = args[2]
                val rotation = args[3]
                val source = table
                var chars = CharArray(length)
                System.arraycopy(source, start, chars, 0, length)
                if (mask != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        // Each output is twice the stored code, plus one when the mask byte is
                        // exactly 1, minus the previous output; codes 3 and 4 with mask 1,0 give
                        // 7, then 8-7=1.
                        if (mask[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation: length 5 and rotation 2 turn abcde into cdeab. A
                    // rotation larger than length makes tail negative, and arraycopy then throws.
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // Subtracts shift from every code; toChar wraps results below zero modulo 65536.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - args[2]).toChar()
                        DecodeState.index++
                    }
                }
                String(chars)
            }
        }
    }
}
