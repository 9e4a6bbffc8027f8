/*
 * Creates one shared AttendanceSchedule whose two TextPair arguments come from decodeText, which
 * maps a reversed sequence of codes through a char table. The companion init runs loadTable first
 * and only then builds INSTANCE. The order matters because the constructor arguments call
 * decodeText, which reads the table, the subtracted base and the source flags that loadTable sets.
 * Decoding keeps its loop state in ReverseDecodeState's shared fields under that object's lock.
 */
package crypto

import android.view.KeyEvent
import android.view.ViewConfiguration

class AttendanceSchedule private constructor() : TextPair(
    decodeText(null, null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 0x7F, byteArrayOf()).intern(),
    decodeText(null, null, 0x7F - KeyEvent.getDeadChar(0, 0), byteArrayOf()).intern()
) {
    companion object {
        /**
         * Lateinit, so reading it before loadTable runs throws; each output char is an entry here
         * minus charShift.
         */
        private lateinit var charTable: CharArray
        private var charShift = 0
        private var fromBytes = false
        private var fromChars = false

        @JvmField
        val INSTANCE: AttendanceSchedule

        init {
            // Must run before the constructor below, whose superclass arguments call decodeText
            // and read the table and flags.
            loadTable()
            INSTANCE = AttendanceSchedule()
        }

        // Builds a string by reading the indices back to front and mapping each through the char table.
        private fun decodeText(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            synchronized(ReverseDecodeState.lock) {
                val table = charTable
                val base = charShift
                // Bytes are checked first, so with both flags true, as loadTable sets them, the
                // char and int arrays go unread.
                if (fromBytes) {
                    ReverseDecodeState.length = bytes.size
                    val out = CharArray(ReverseDecodeState.length)
                    ReverseDecodeState.index = 0
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        // Output slot i takes source element length-1-i, which reverses the order:
                        // for [x, y, z], out[0] comes from z. The byte path adds shift to the
                        // table index, while the other two paths subtract it.
                        out[ReverseDecodeState.index] =
                            table[bytes[ReverseDecodeState.length - 1 - ReverseDecodeState.index] + shift] - base
                        ReverseDecodeState.index++
                    }
                    return String(out)
                }
                if (fromChars) {
                    ReverseDecodeState.length = chars!!.size
                    val out = CharArray(ReverseDecodeState.length)
                    ReverseDecodeState.index = 0
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        out[ReverseDecodeState.index] =
                            table[chars[ReverseDecodeState.length - 1 - ReverseDecodeState.index].code - shift] - base
                        ReverseDecodeState.index++
                    }
                    return String(out)
                }
                ReverseDecodeState.length = ints!!.size
                val out = CharArray(ReverseDecodeState.length)
                ReverseDecodeState.index = 0
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    out[ReverseDecodeState.index] =
                        table[ints[ReverseDecodeState.length - 1 - ReverseDecodeState.index] - shift] - base
                    ReverseDecodeState.index++
                }
                return String(out)
            }
        }

        // Sets up the char table and the source selection used by decodeText.
        internal fun loadTable() {
            charTable = charArrayOf()
            charShift = 201
            fromBytes = true
            fromChars = true
        }
    }
}
