/*
 * Builds a ValuePair whose two strings come from decode at construction. decode slices the shared
 * character table and runs it through up to four steps in fixed order: flag-driven differencing,
 * left rotation, reversal and a constant subtraction. Each call holds ShiftDecodeState.lock
 * because its loop counter is the shared ShiftDecodeState.index, which concurrent calls would
 * otherwise overwrite.
 */
package dop

class ShiftEncodedPair : ValuePair {
    public companion object {
        private var table = charArrayOf()

        // params: offset into the table, length, value to subtract, rotation
        private fun decode(
            bytes: ByteArray?, reverse: Boolean, params: IntArray
        ): String {
            synchronized(ShiftDecodeState.lock) {
                val position_view = params[0]
                val position_view_e = params[1]
                val position_view_i = params[2]
                val position_view_l = params[3]
                val source = table
                var chars = CharArray(position_view_e)
                // Copies length characters from the table starting at offset, so offset plus
                // length must not exceed the table size.
                System.arraycopy(source, position_view, chars, 0, position_view_e)
                if (bytes != null) {
                    val decoded = CharArray(position_view_e)
                    ShiftDecodeState.index = 0
                    var previous = '\u0000'
                    while (ShiftDecodeState.index < position_view_e) {
                        // Each output is twice the input code, plus one where the flag byte is 1,
                        // minus the previous output. For example, input codes 10 and 12 with flags
                        // 1 and 0 give 21, then 24 minus 21 = 3.
                        if (bytes[ShiftDecodeState.index].toInt() == 1) {
                            decoded[ShiftDecodeState.index] =
                                ((chars[ShiftDecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[ShiftDecodeState.index] =
                                ((chars[ShiftDecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[ShiftDecodeState.index]
                        ShiftDecodeState.index++
                    }
                    chars = decoded
                }
                // Rotates left by the rotation count: with length 5 and rotation 2, abcde becomes
                // cdeab. The rotation must not exceed the length, or split turns negative.
                if (position_view_l > 0) {
                    val copy = CharArray(position_view_e)
                    System.arraycopy(chars, 0, copy, 0, position_view_e)
                    val split = position_view_e - position_view_l
                    System.arraycopy(copy, 0, chars, split, position_view_l)
                    System.arraycopy(copy, position_view_l, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(position_view_e)
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < position_view_e) {
                        reversed[ShiftDecodeState.index] = chars[position_view_e - ShiftDecodeState.index - 1]
                        ShiftDecodeState.index++
                    }
                    chars = reversed
                }
                // Lowers each code by the subtracted amount; results below zero wrap when
                // converted back to Char.
                if (position_view_i > 0) {
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < position_view_e) {
                        chars[ShiftDecodeState.index] =
                            (chars[ShiftDecodeState.index].code - params[2]).toChar()
                        ShiftDecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Both values are interned; the first is decoded with reversal, the second without.
     */
    constructor() : super(
        decode(byteArrayOf(), true, intArrayOf()).intern(),
        decode(byteArrayOf(), false, intArrayOf()).intern()
    )
}
