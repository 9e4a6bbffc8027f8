/*
 * Builds an error whose two messages are recovered from a shared encoded character table when the
 * class loads, and are then interned. decodeString takes an [offset, length, shift, rotation]
 * descriptor and copies that slice. It then runs the slice through up to four stages in fixed
 * order: bit expansion, left rotation, reversal and subtraction of a shift. The first message is
 * reversed and the second is not.
 */
package dop

class AllowListException() : ErrorBase(
        (decodeString(byteArrayOf(), true, intArrayOf()) as java.lang.String).intern(),
        (decodeString(byteArrayOf(), false, intArrayOf()) as java.lang.String).intern()
) {

    private companion object {
        private var encoded: CharArray = charArrayOf()

        // Decodes a slice of the encoded table: bit expansion, rotation, optional reversal and shift.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            // The lock serialises use of the shared DecodeState.index counter, which every loop
            // here advances.
            synchronized(DecodeState.lock) {
                val offset = ints[0]
                val length = ints[1]
                val shift = ints[2]
                val rotationLeft = ints[3]
                // copyOfRange returns a fresh array, so the later in-place edits never touch the
                // table.
                var result: CharArray = encoded.copyOfRange(offset, offset + length)

                if (bytes != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var prev = 0
                    // Each char becomes twice its coded value, plus its bit, minus the previous
                    // output char. For example, codes 50 and 60 with bits 1 and 0 give 101, then
                    // 120 - 101 = 19.
                    while (DecodeState.index < length) {
                        decoded[DecodeState.index] = if (bytes[DecodeState.index].toInt() == 1) {
                            ((result[DecodeState.index].code shl 1) + 1 - prev).toChar()
                        } else {
                            ((result[DecodeState.index].code shl 1) - prev).toChar()
                        }
                        prev = decoded[DecodeState.index].code
                        DecodeState.index++
                    }
                    result = decoded
                }

                if (rotationLeft > 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    // Moves the first rotationLeft chars to the end, so length 5 with rotation 2
                    // turns abcde into cdeab.
                    System.arraycopy(rotated, 0, result, length - rotationLeft, rotationLeft)
                    System.arraycopy(rotated, rotationLeft, result, 0, length - rotationLeft)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = result[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    result = reversed
                }

                // Every code drops by shift, so a shift of 3 turns d into a.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        result[DecodeState.index] = (result[DecodeState.index].code - shift).toChar()
                        DecodeState.index++
                    }
                }

                return String(result)
            }
        }
    }
}
