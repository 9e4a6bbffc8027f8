/*
 * Builds three interned strings for the BaseTables superclass by mapping indices through a shared
 * char table, with each shift computed from an Android platform value. decode picks its input by
 * flags: the byte array when useBytes is set, otherwise the chars, otherwise the ints. It always
 * walks that input back to front, so the output comes out reversed. All work runs under
 * TableDecodeState.lock, which also guards the shared length and index counters.
 */
package dop

import android.text.AndroidCharacter
import android.view.ViewConfiguration

/**
 * Each shift comes to 127 under these conditions: '0' has no mirror, so 175 - 48 = 127; a
 * pressed-state duration below 65536 shifts down to 0; and a cache size below 2^24 shifts down to
 * 0.
 */
class TableStrings : BaseTables(
    decode(
        null,
        null,
        175 - AndroidCharacter.getMirror('0').code,
        byteArrayOf()
    ).intern(),
    decode(
        null,
        null,
        (ViewConfiguration.getPressedStateDuration() shr 16) + 127,
        byteArrayOf()
    ).intern(),
    decode(
        null,
        null,
        127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
        byteArrayOf()
    ).intern()
) {
    companion object {
        private var table = charArrayOf()
        /**
         * Subtracted from every looked-up char, so a table entry with code 129 + c yields the char
         * c.
         */
        private var offset = 129
        /**
         * With both flags true only the byte branch runs; the chars and codes branches are reached
         * only after these flags are cleared.
         */
        private var useBytes = true
        private var useChars = true

        // Reads the indices back to front and maps each through the table, minus the fixed offset
        private fun decode(codes: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            synchronized(TableDecodeState.lock) {
                val source = table
                val base = offset
                if (useBytes) {
                    TableDecodeState.length = bytes.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Reads bytes from the end: for bytes [3, 7] and shift 127, the first
                        // output char comes from table[134] and the second from table[130]. Bytes
                        // are signed, so values above 127 arrive negative before the shift is
                        // added.
                        out[TableDecodeState.index] = (source[bytes[TableDecodeState.length
                                - 1 - TableDecodeState.index] + shift].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                if (useChars) {
                    // The chars path subtracts the shift instead of adding it, and chars must be
                    // non-null here or !! throws NullPointerException.
                    TableDecodeState.length = chars!!.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (source[chars[TableDecodeState.length
                                - 1 - TableDecodeState.index].code - shift].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                // Reached only when both flags are false; codes must then be non-null.
                TableDecodeState.length = codes!!.size
                val out = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (source[codes[TableDecodeState.length
                            - 1 - TableDecodeState.index] - shift].code - base).toChar()
                    TableDecodeState.index++
                }
                return String(out)
            }
        }
    }
}
