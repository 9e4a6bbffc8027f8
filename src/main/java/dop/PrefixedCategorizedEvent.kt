/*
 * Builds a CategorizedEvent whose category is a decoded string and whose name is another decoded
 * string followed by the receiver text. The companion decode uses the same slice, unpack, rotate,
 * reverse and shift steps as DeepLinkDestination.Constants.decode and shares its TableDecoderState
 * lock. Here, though, the table is a plain initialized array instead of a lateinit one, so nothing
 * has to load it first.
 */
package dop

/**
 * The second argument is built with reverse set to true, and the receiver is appended after
 * decoding, so the receiver text itself is never transformed.
 */
class PrefixedCategorizedEvent(receiver: String) : CategorizedEvent(
    decode(byteArrayOf(), false, intArrayOf()).intern(),
    decode(byteArrayOf(), true, intArrayOf()).intern() + receiver
) {
    companion object {
        /**
         * Set when the companion is initialized, so decode needs no loading step before it runs.
         */
        private val encodedChars = charArrayOf()

        // Reads a slice of the table, then optionally unpacks, rotates, reverses and shifts it.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String =
            synchronized(TableDecoderState.lock) {
                // params gives offset, length, shift and rotation; the slice from offset to offset
                // + length must fit inside encodedChars.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = encodedChars
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (bits != null) {
                    val unpacked = CharArray(length)
                    TableDecoderState.index = 0
                    var previous = '\u0000'
                    while (TableDecoderState.index < length) {
                        // An output char is twice the stored char plus the flag bit, minus the
                        // previous output char; the first one subtracts zero.
                        if (bits[TableDecoderState.index].toInt() == 1) {
                            unpacked[TableDecoderState.index] =
                                ((chars[TableDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[TableDecoderState.index] =
                                ((chars[TableDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[TableDecoderState.index]
                        TableDecoderState.index++
                    }
                    chars = unpacked
                }
                // Moves the first rotation chars to the end; for length 4 and rotation 1, "wxyz"
                // becomes "xyzw".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < length) {
                        reversed[TableDecoderState.index] = chars[length - TableDecoderState.index - 1]
                        TableDecoderState.index++
                    }
                    chars = reversed
                }
                // Runs after the rotation and any reversal, so the shift applies to chars in their
                // final positions.
                if (shift > 0) {
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < length) {
                        chars[TableDecoderState.index] = (chars[TableDecoderState.index].code - params[2]).toChar()
                        TableDecoderState.index++
                    }
                }
                String(chars)
            }
    }
}
