/*
 * Builds strings by copying a slice of a shared char table and passing it through up to four
 * optional steps: a byte-guided differencing pass, a left rotation, a reversal and a subtraction
 * from every char. The companion's init block fills the table first and only then constructs
 * INSTANCE, whose superclass argument is produced by decode, so initTable must run before any
 * decode call. All decode work runs under ByteDecodeState.lock and uses ByteDecodeState.index as
 * its shared loop counter, so calls are serialized.
 */
package dop

class ByteStringDecoder private constructor() : BaseDecoder(
    decode(byteArrayOf(), true, intArrayOf()).intern()
) {
    companion object {
        private var seed = 1
        private lateinit var charTable: CharArray

        @JvmField
        val INSTANCE: ByteStringDecoder

        private var state = 0

        init {
            initTable()
            INSTANCE = ByteStringDecoder()
            // With seed at its initial 1, next is 94, so state becomes 94 and the odd branch is
            // skipped.
            val next = seed + 93
            state = next % 128
            // Opaque branch: only reached for an odd value and then throws ArithmeticException
            if (next % 2 != 0) {
                val ignored = 99 / 0
            }
        }

        // params holds the table offset, the length, a subtracted shift and a rotation, in that order
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(ByteDecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = charTable
                var chars = CharArray(length)
                // Copies length chars starting at offset; if offset + length runs past the table's
                // size, arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    ByteDecodeState.index = 0
                    var previous = '\u0000'
                    // Each output char is twice the input char minus the previous output char,
                    // plus one where the byte is 1. For example, input 'A' (65) with previous 0
                    // and byte 1 gives 131. Because previous is read from decoded, each char
                    // depends on all earlier ones, so the loop must run in order, and bytes must
                    // hold at least length entries.
                    while (ByteDecodeState.index < length) {
                        if (bytes[ByteDecodeState.index].toInt() == 1) {
                            decoded[ByteDecodeState.index] =
                                ((chars[ByteDecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[ByteDecodeState.index] =
                                ((chars[ByteDecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[ByteDecodeState.index]
                        ByteDecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Moves the first rotation chars to the end: for length 5 and rotation 2,
                    // "abcde" becomes "cdeab". A rotation greater than length gives a negative
                    // split, and arraycopy then throws.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ByteDecodeState.index = 0
                    while (ByteDecodeState.index < length) {
                        reversed[ByteDecodeState.index] = chars[length - ByteDecodeState.index - 1]
                        ByteDecodeState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    ByteDecodeState.index = 0
                    while (ByteDecodeState.index < length) {
                        // Runs last, so it applies to chars that are already rotated and reversed;
                        // a shift of 0 or less leaves them unchanged.
                        chars[ByteDecodeState.index] = (chars[ByteDecodeState.index].code - params[2]).toChar()
                        ByteDecodeState.index++
                    }
                }
                return String(chars)
            }
        }

        private fun initTable() {
            charTable = CharArray(0)
        }
    }
}
