/*
 * Supplies a StringPairEntry whose two strings come from the companion decode and are interned
 * before the superclass constructor receives them. decode chooses its source array by checking
 * useBytes first and then useChars, falling back to the int array. It walks the chosen array
 * backwards and looks each element, adjusted by mask, up in the char table. It then subtracts
 * offset from the char it finds, all under the CharDecodeState lock because the loop counters live
 * there.
 */
package dop

import android.graphics.Color
import android.view.KeyEvent

/**
 * Color.rgb(0, 0, 0) is opaque black, -16777216, so the second mask works out to 127.
 */
class WorkerFactoryDecoder : StringPairEntry(decode(
    null,
    null,
    (127 + KeyEvent.getDeadChar(0, 0)),
    byteArrayOf()
).intern(),
    decode(
    null,
    null,
    (16777343 + Color.rgb(0, 0, 0)),
    byteArrayOf()
    ).intern()
) {
    companion object {
        /**
         * Subtracted from every looked-up char, so each output char is its table entry minus 153.
         */
        private var offset: Int = 153;

        private var useChars: Boolean = true;

        private var useBytes: Boolean = true;

        private var charTable: CharArray = CharArray(0);

        // Decodes a string by looking up each source element, read in reverse, in the char table.
        private fun decode(
            ints: IntArray?,
            chars: CharArray?,
            mask: Int,
            bytes: ByteArray?
        ): String {
            synchronized(CharDecodeState.lock) {
                val table: CharArray = charTable;
                val base: Int = offset;
                // The flags are checked in order, so the char and int branches run only when
                // useBytes is false; the chosen array must be non-null or the !! throws.
                return if (useBytes) {
                    CharDecodeState.length = bytes!!.size;
                    val dest = CharArray(CharDecodeState.length);
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        // Output position i reads input element length-1-i, so for input [a, b]
                        // the output is table[b+mask]-offset followed by table[a+mask]-offset.
                        dest[CharDecodeState.index] =
                            (table[bytes[CharDecodeState.length - 1 - CharDecodeState.index] + mask].toInt() - base).toChar();
                        CharDecodeState.index++;
                    }
                    String(dest);
                } else if (useChars) {
                    CharDecodeState.length = chars!!.size;
                    val dest = CharArray(CharDecodeState.length);
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        dest[CharDecodeState.index] =
                            (table[chars[CharDecodeState.length - 1 - CharDecodeState.index].toInt() - mask].toInt() - base).toChar();
                        CharDecodeState.index++;
                    }
                    String(dest);
                } else {
                    CharDecodeState.length = ints!!.size;
                    val dest = CharArray(CharDecodeState.length);
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        dest[CharDecodeState.index] =
                            (table[ints[CharDecodeState.length - 1 - CharDecodeState.index] - mask].toInt() - base).toChar();
                        CharDecodeState.index++;
                    }
                    String(dest);
                };
            }
        }
    }

}
