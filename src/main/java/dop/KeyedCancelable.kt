/*
 * Builds a BaseCancelable whose first string is decoded from encodedChars and interned, and whose
 * second is the receiver passed in unchanged. The companion's decode runs under DecodeState.lock,
 * which is shared with any other user of that lock. Its steps run in a fixed order: optional
 * difference chain, left rotation, reversal, then subtraction.
 */
package dop

class KeyedCancelable(receiver: String) : BaseCancelable(
    decode(byteArrayOf(), true, intArrayOf()).intern(),
    receiver,
) {
    companion object {
        private val encodedChars: CharArray = charArrayOf()

        // Unpacks a string from a slice of the encoded table: params are offset, length, subtract and rotate.
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            return synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val subtract = params[2]
                val rotate = params[3]
                val array = encodedChars
                // copyOfRange returns a new array, so the later in-place rotation and subtraction
                // never modify encodedChars.
                val localArray = array.copyOfRange(offset, offset + length)
                val decoded = if (bytes != null) {
                    val temp = CharArray(length)
                    var last: Char = 0.toChar()
                    for (i in 0 until length) {
                        // bytes must hold at least length flags, and only a value of exactly 1
                        // adds the extra bit.
                        temp[i] = if (bytes[i].toInt() == 1) {
                            (((localArray[i].code shl 1) + 1) - last.code).toChar()
                        } else {
                            ((localArray[i].code shl 1) - last.code).toChar()
                        }
                        last = temp[i]
                    }
                    temp
                } else {
                    localArray
                }
                val positioned = if (rotate > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(decoded, 0, temp, 0, length)
                    System.arraycopy(temp, 0, decoded, length - rotate, rotate)
                    System.arraycopy(temp, rotate, decoded, 0, length - rotate)
                    decoded
                } else {
                    decoded
                }
                // Reversal maps index i to length - i - 1, so with length 4 slot 0 takes the char
                // at index 3.
                val reversed = if (reverse) {
                    val temp = CharArray(length)
                    for (i in 0 until length) {
                        temp[i] = positioned[length - i - 1]
                    }
                    temp
                } else {
                    positioned
                }
                // Subtraction is skipped unless subtract is positive; with subtract 2, a code of
                // 70 becomes 68.
                val final = if (subtract > 0) {
                    for (i in 0 until length) {
                        reversed[i] = (reversed[i].code - subtract).toChar()
                    }
                    reversed
                } else {
                    reversed
                }
                String(final)
            }
        }
    }
}
