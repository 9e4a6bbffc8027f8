/*
 * Builds a LabeledEntry from a label decoded by decodeText and the step text passed through the
 * StepEvents.Step.Formatter instance. decodeText copies a slice of sourceChars and then applies up
 * to four steps in a fixed order: unpacking, rotation, reversal and subtraction of a shift. Its
 * loop index is shared in DecodeState, so each call holds DecodeState's lock.
 */
package crypto

class StepEntry(step: String) :
    LabeledEntry(
        (decodeText(null, true, intArrayOf()) as java.lang.String).intern(),
        StepEvents.Step.Formatter.instance.format(step)
    ) {

    companion object {

        private var sourceChars: CharArray = CharArray(0)

        // Copies a slice of the table, then unpacks, rotates, reverses and shifts it as requested
        private fun decodeText(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            var chars: CharArray
            synchronized(DecodeState.lock) {
                // params holds, in order, the slice start, slice length, shift and rotation. All
                // four must be present, and start + length must fit inside sourceChars.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                chars = CharArray(length)
                System.arraycopy(sourceChars, start, chars, 0, length)
                // Unpacking comes first because it runs on the raw slice. Each output is twice the
                // stored char plus its bit, minus the previous output. For example, 50 with bit 1
                // after 0 gives 101, then 60 with bit 0 gives 19.
                if (bits != null) {
                    val unpacked = CharArray(length)
                    DecodeState.index = 0
                    var previous = 0.toChar()
                    while (DecodeState.index < length) {
                        unpacked[DecodeState.index] = if (bits[DecodeState.index].toInt() == 1) {
                            ((chars[DecodeState.index].code shl 1).plus(1).minus(
                                previous.code
                            )).toChar()
                        } else {
                            ((chars[DecodeState.index].code shl 1).minus(previous.code))
                                .toChar()
                        }
                        previous = unpacked[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = unpacked
                }
                // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
                // rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                // Reversal runs after rotation, so changing the order gives a different string.
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] =
                            chars[(length - DecodeState.index).minus(1)]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // Only a positive shift is applied, and it is subtracted from every char after the
                // other steps.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] =
                            (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
            }
            return String(chars)
        }
    }
}
