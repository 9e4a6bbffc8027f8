/*
 * ParcelException is a TextPairBase whose two strings come from decode. decode copies a slice of
 * charTable, then applies an optional mask pass, a left rotation, an optional reversal and a
 * subtraction shift, in that fixed order. All steps run under DecodeState.lock because the loop
 * counter lives in DecodeState.
 */
package dop

class VersionedParcel {

    class ParcelException : TextPairBase(
        decode(
            mask = byteArrayOf(),
            reverse = true,
            params = intArrayOf()
        ).intern(), decode(
            mask = byteArrayOf(),
            reverse = true,
            params = intArrayOf()).intern()
    ) {
        companion object {
            /**
             * decode copies its slice out with arraycopy, so the table itself is never changed.
             */
            private var charTable = charArrayOf()

            // Decodes a slice of charTable; params hold offset, length, shift and rotation
            private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
                // params needs at least four entries: offset, length, shift and rotation. offset +
                // length must fit in charTable or arraycopy throws.
                return synchronized(DecodeState.lock) {
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    val table = charTable
                    var chars = CharArray(length)
                    System.arraycopy(table, offset, chars, 0, length)
                    // Each output depends on the previous output: 2 * in, plus 1 when the mask is
                    // 1, minus previous. For example, 65 with mask 1 gives 131, then 70 with mask
                    // 0 gives 140 - 131 = 9.
                    if (mask != null) {
                        val unmasked = CharArray(length)
                        DecodeState.index = 0
                        var previous = '\u0000'
                        while (DecodeState.index < length) {
                            if (mask[DecodeState.index].toInt() == 1) {
                                unmasked[DecodeState.index] =
                                    ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                            } else {
                                unmasked[DecodeState.index] =
                                    ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                            }
                            previous = unmasked[DecodeState.index]
                            DecodeState.index = (DecodeState.index + 1)
                        }
                        chars = unmasked
                    }
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". rotation must not exceed length.
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, (length - rotation), rotation)
                        System.arraycopy(copy, rotation, chars, 0, (length - rotation))
                    }
                    // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two
                    // steps would give a different result.
                    if (reverse) {
                        val reversed = CharArray(length)
                        DecodeState.index = 0
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] =
                                chars[(length - DecodeState.index) - 1]
                            DecodeState.index = (DecodeState.index + 1)
                        }
                        chars = reversed
                    }
                    if (shift > 0) {
                        DecodeState.index = 0
                        while (DecodeState.index < length) {
                            // Subtracts shift from every char code; a shift of 3 turns 'd' into
                            // 'a'.
                            chars[DecodeState.index] =
                                (chars[DecodeState.index].code - params[2]).toChar()
                            DecodeState.index = (DecodeState.index + 1)
                        }
                    }
                    String(chars)
                }
            }
        }
    }
}
