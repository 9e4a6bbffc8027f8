/*
 * Supplies a TextEntry whose two strings come from the companion's decode, which copies a slice of
 * a shared character table and reshapes it. params holds the offset, length, subtract amount and
 * rotation, in that order. bits switches on a delta stage, and reverse flips the result. The
 * stages run in a fixed order (delta, rotate, reverse, subtract), and swapping any two would
 * change the output.
 */
package dop

class RootAlphaStrings : TextEntry(
        decode(byteArrayOf(), true, intArrayOf()).intern(),
        decode(byteArrayOf(), true, intArrayOf()).intern()
) {
    companion object {
        private var encoded: CharArray = charArrayOf()

        // Rebuilds a string from the encoded table: delta decoding, rotation, reversal and a fixed subtraction.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The loop counter is the shared DecodeState.index, so the lock keeps concurrent
            // decodes from corrupting each other's position.
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val subtract = params[2]
                val rotate = params[3]

                var data = CharArray(length)
                System.arraycopy(encoded, offset, data, 0, length)

                if (bits != null) {
                    val deltas = CharArray(length)
                    var prev = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Each output is twice the table code plus the bit, minus the previous
                        // output. Codes 50 and 60 with bits 1 and 0 give 101, then 120 - 101 = 19.
                        // bits needs at least length entries.
                        deltas[DecodeState.index] = if (bits[DecodeState.index] == 1.toByte()) {
                            (((data[DecodeState.index].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            ((data[DecodeState.index].code shl 1) - prev.code).toChar()
                        }
                        prev = deltas[DecodeState.index]
                        DecodeState.index++
                    }
                    data = deltas
                }

                // Rotates left by rotate places, so length 5 with rotate 2 turns abcde into cdeab.
                // A rotate larger than length makes arraycopy throw.
                if (rotate > 0) {
                    val r = CharArray(length)
                    System.arraycopy(data, 0, r, 0, length)
                    System.arraycopy(r, 0, data, length - rotate, rotate)
                    System.arraycopy(r, rotate, data, 0, length - rotate)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = data[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    data = reversed
                }

                if (subtract > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        data[DecodeState.index] = (data[DecodeState.index].code - subtract).toChar()
                        DecodeState.index++
                    }
                }

                return String(data)
            }
        }
    }
}
