/*
 * Builds ErrorResponse as a CreditConfig from shared default instances, two retention options and
 * the given error text. The companion's decodeSource reads meta as offset, length, shift and
 * rotate, then copies that slice of table. It next runs up to four optional stages in a fixed
 * order: unpack with rawData, rotate left, reverse and subtract shift. All stages share
 * DecodeState.index under its lock.
 */
package crypto

import dop.instance

class ErrorResponse(error: String) : CreditConfig(
    DefaultProtocols.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.instance,
    DefaultSimulateValues.instance,
    arrayOf<RetentionOption>(FirstRetention.instance, SecondRetention.instance),
    error
) {
    companion object {
        // Copies a slice of the table, then optionally unpacks, rotates, reverses and shifts it.
        private fun decodeSource(rawData: ByteArray?, includeUnsigned: Boolean, meta: IntArray): String {
            return synchronized(DecodeState.lock) {
                val offset = meta[0]
                val length = meta[1]
                val shift = meta[2]
                val rotate = meta[3]

                // Working on a copy keeps table unchanged by the in-place stages below; an offset
                // or length out of range throws.
                var buffer = table.copyOfRange(offset, offset + length)

                if (rawData != null) {
                    val decoded = CharArray(length)
                    var previous = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Each char is doubled within 16 bits, plus 1 where rawData holds 1, minus
                        // the previous decoded char, so rawData needs at least length entries.
                        val shifted = (buffer[DecodeState.index].code shl 1) and 0xFFFF
                        val value = if (rawData[DecodeState.index].toInt() == 1) {
                            shifted + 1
                        } else {
                            shifted
                        }
                        val corrected = value - previous.code
                        decoded[DecodeState.index] = corrected.toChar()
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    buffer = decoded
                }

                if (rotate > 0) {
                    val temp = buffer.copyOf()
                    // Moves the first rotate chars to the end: for "abcde" with rotate 2, head is
                    // 3, so "ab" lands at 3..5 and "cde" at 0..3, giving "cdeab".
                    val head = buffer.size - rotate
                    temp.copyInto(buffer, startIndex = 0, endIndex = rotate, destinationOffset = head)
                    temp.copyInto(buffer, destinationOffset = 0, startIndex = rotate, endIndex = head + rotate)
                }

                if (includeUnsigned) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = buffer[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    buffer = reversed
                }

                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // meta[2] is the same value as shift; Char minus Int lowers each char code
                        // by that amount.
                        buffer[DecodeState.index] = buffer[DecodeState.index] - meta[2]
                        DecodeState.index++
                    }
                }

                buffer.concatToString()
            }
        }

        private val table = CharArray(0)
    }
}
