/*
 * Builds text content from two strings that decodeWith produces at construction. decodeWith reads
 * its input values in reverse and offsets each by the shift to get a position in the companion's
 * char table. It then subtracts decodeShift from the char found there. Since useBytes is true the
 * byte array path is taken, which is why both calls pass null for the int and char arrays.
 */
package dop

import android.graphics.Color

class PresetTextContent : TextContent(
    decodeWith(null, null, Color.green(0).plus(127), byteArrayOf()).intern(),
    decodeWith(null, null, Color.rgb(0, 0, 0).plus(16777343), byteArrayOf()).intern()
) {

    private companion object {
        private val encodedChars = charArrayOf()
        private val decodeShift = 297
        private val useBytes = true
        private val useChars = true

        // Reads the indices back to front, looks each up in the char table and subtracts the shift.
        private fun decodeWith(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            // The loop length and index live in the shared CursorState, so the lock keeps
            // concurrent decodes from overwriting them.
            return synchronized(CursorState.lock) {
                var result = encodedChars
                val decodeShiftValue = decodeShift
                val decodeText = if (useBytes) {
                    // Taking the byte path means a null byte array throws here.
                    CursorState.length = bytes!!.size
                    val temp = CharArray(CursorState.length)
                    CursorState.index = 0
                    while (CursorState.index < CursorState.length) {
                        // Example: for bytes [a, b, c] output char 0 comes from c and char 2 from
                        // a, each as table[value + shift] minus decodeShift; bytes are signed, so
                        // a negative byte lowers the position, and value + shift must stay inside
                        // the table.
                        temp[CursorState.index] = (result[bytes[CursorState.length - 1 - CursorState.index] + shift] - decodeShiftValue)
                        CursorState.index++
                    }
                    String(temp)
                } else if (useChars) {
                    CursorState.length = chars!!.size
                    val temp = CharArray(CursorState.length)
                    CursorState.index = 0
                    while (CursorState.index < CursorState.length) {
                        temp[CursorState.index] = (result[chars[CursorState.length - 1 - CursorState.index].code - shift] - decodeShiftValue)
                        CursorState.index++
                    }
                    String(temp)
                } else {
                    CursorState.length = ints!!.size
                    val temp = CharArray(CursorState.length)
                    CursorState.index = 0
                    while (CursorState.index < CursorState.length) {
                        temp[CursorState.index] = (result[ints[CursorState.length - 1 - CursorState.index] - shift] - decodeShiftValue)
                        CursorState.index++
                    }
                    String(temp)
                }
                decodeText
            }
        }

    }
}
