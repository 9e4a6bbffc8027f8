/*
 * Builds a StringPair from two strings decoded out of one shared char table, the second decoded
 * with reversal enabled, and interns both. Decoding copies a slice out of the table and transforms
 * it in a fixed order: delta step, rotation, reversal, then shift.
 */
package dop

/**
 * Both halves use the same flags and params and differ only in the reverse argument, so the second
 * value is the first with its characters in opposite order.
 */
class ConstantPair : StringPair(decode(ByteArray(0), false, IntArray(0)).intern(), decode(ByteArray(0), true, IntArray(0)).intern()) {

    private companion object {
        private val charTable = CharArray(0)

        // Decodes a slice of the char table: optional delta decoding, rotation, reversal and shift.
        fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The loop counter lives in DecodeState.index, which other decoders share, so the lock
            // must enclose every use of it. Without the lock, concurrent decodes would advance
            // each other's index.
            synchronized(DecodeState.lock) {
                // params holds four values in order: table offset, slice length, shift, and
                // rotation; it needs at least four entries.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = charTable
                var chars = CharArray(length)
                // offset + length must lie within charTable, or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val buffer = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (flags[DecodeState.index].toInt() == 1) {
                            // Each output char is twice the input code, plus 1 where the flag is
                            // 1, minus the previous output. Example: input code 65 with flag 1 and
                            // previous 0 gives 131. Because each char feeds the next, changing one
                            // entry alters all later chars.
                            buffer[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            buffer[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = buffer[DecodeState.index]
                        DecodeState.index = DecodeState.index + 1
                    }
                    chars = buffer
                }
                if (rotation > 0) {
                    val buffer = CharArray(length)
                    System.arraycopy(chars, 0, buffer, 0, length)
                    // The two copies rotate left by rotation places: with length 5 and rotation 2,
                    // "abcde" becomes "cdeab". rotation must not exceed length.
                    System.arraycopy(buffer, 0, chars, length - rotation, rotation)
                    System.arraycopy(buffer, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val buffer = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        buffer[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index = DecodeState.index + 1
                    }
                    chars = buffer
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Subtracts the same shift as params[2] above, from every char, after any
                        // reversal.
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index = DecodeState.index + 1
                    }
                }
                return String(chars)
            }
        }
    }
}
