/*
 * Builds a named entry from a name produced by a private pair-wise decoder, interned, with
 * receiver passed through unchanged. The decoder reads mask as a square table whose side is
 * value.code. It keeps its scratch fields on codecV2 and uses them only under that object's lock.
 */
package crypto

import android.text.TextUtils
import android.widget.ExpandableListView

/**
 * Each construction decodes the name again; interning makes equal names share one String instance.
 */
class NamedCancelable(receiver: String) : NamedEntry(
    decode(
        ExpandableListView.getPackedPositionType(0L) + 19,
        (TextUtils.getOffsetBefore("", 0) + 78).toByte(),
        charArrayOf()
    ).intern(),
    receiver
) {

    companion object {
        private var value: Char = '\u0004'

        private var mask: CharArray = charArrayOf()

        private fun decode(n: Int, k: Byte, encoded: CharArray): String {
            val i = codecV2.lock
            synchronized(i) {
                val m = value.code
                val adjusted = CharArray(n)
                var length = n
                // An odd n leaves a last char with no partner. It is shifted down by k on its own,
                // and length drops so the pair loop stops before it. For n = 5, pairs (0,1) and
                // (2,3) are decoded and index 4 is shifted.
                if (n % 0b10 != 0) {
                    length--
                    adjusted[length] = (encoded[length].code - k).toChar()
                }
                if (length > 1) {
                    codecV2.index = 0
                    while (codecV2.index < length) {
                        codecV2.first = encoded[codecV2.index].code
                        codecV2.second = encoded[codecV2.index + 1].code
                        // Identical codes in a pair are shifted down by k rather than looked up in
                        // the table.
                        if (codecV2.first == codecV2.second) {
                            adjusted[codecV2.index] = (codecV2.first - k).toChar()
                            adjusted[codecV2.index + 1] = (codecV2.second - k).toChar()
                        } else {
                            // Each code splits into row = code / m and column = code % m; with m =
                            // 4, code 9 gives row 2, column 1.
                            codecV2.firstRow = codecV2.first / m
                            codecV2.firstCol = codecV2.first % m
                            codecV2.secondRow = codecV2.second / m
                            codecV2.secondCol = codecV2.second % m
                            // Same column: each char moves up one row, and row 0 wraps to row m -
                            // 1.
                            if (codecV2.firstCol == codecV2.secondCol) {
                                codecV2.firstRow = (codecV2.firstRow + m - 1) % m
                                codecV2.secondRow = (codecV2.secondRow + m - 1) % m
                                val idx1 = codecV2.firstRow * m + codecV2.firstCol
                                val idx2 = codecV2.secondRow * m + codecV2.secondCol
                                adjusted[codecV2.index] = mask[idx1]
                                adjusted[codecV2.index + 1] = mask[idx2]
                            } else {
                                // Same row: each char moves left one column, and column 0 wraps to
                                // column m - 1.
                                if (codecV2.firstRow == codecV2.secondRow) {
                                    codecV2.firstCol = (codecV2.firstCol + m - 1) % m
                                    codecV2.secondCol = (codecV2.secondCol + m - 1) % m
                                    val idx1 = codecV2.firstRow * m + codecV2.firstCol
                                    val idx2 = codecV2.secondRow * m + codecV2.secondCol
                                    adjusted[codecV2.index] = mask[idx1]
                                    adjusted[codecV2.index + 1] = mask[idx2]
                                } else {
                                    // Different row and column: rows are kept and columns are
                                    // swapped.
                                    val idx1 = codecV2.firstRow * m + codecV2.secondCol
                                    val idx2 = codecV2.secondRow * m + codecV2.firstCol
                                    adjusted[codecV2.index] = mask[idx1]
                                    adjusted[codecV2.index + 1] = mask[idx2]
                                }
                            }
                        }
                        codecV2.index += 0b10
                    }
                }
                var i2 = 0
                // The XOR covers every char, including the odd trailing one.
                while (i2 < n) {
                    adjusted[i2] = (adjusted[i2].code xor 0x359A).toChar()
                    i2++
                }
                return String(adjusted)
            }
        }
    }
}
