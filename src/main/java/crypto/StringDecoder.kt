/*
 * `BaseDecoder` subclass whose three constructor strings come from a table-lookup routine in the
 * companion. `decode` picks one of three paths from the flags: bytes first, then chars, then ints.
 * Each path reads its input from back to front, looks up a table entry at the element shifted by
 * `offset`, and subtracts `key`. The shared `TableCipherState` index and length are guarded by its
 * lock.
 */
package crypto

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

class StringDecoder : BaseDecoder(
        decode(null, null, 127 + (ViewConfiguration.getKeyRepeatTimeout() shr 16), ByteArray(0)).intern(),
        decode(null, null, 127 + TextUtils.indexOf("", "", 0), ByteArray(0)).intern(),
        decode(null, null, 127 - (Process.myTid() shr 22), ByteArray(0)).intern()) {

    companion object {
        private var table = CharArray(0)
        private var key = 144
        /**
         * Both flags start true, so the byte path is chosen and the `ints` and `chars` arguments
         * are ignored.
         */
        private var useBytes = true
        private var useChars = true

        // Reads the input back to front and maps each element through the shifted lookup table.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray): String =
                synchronized(TableCipherState.lock) {
                    // The table and key are read once, so every element in a call uses the same
                    // values.
                    val tbl = table
                    val k = key
                    if (useBytes) {
                        TableCipherState.length = bytes.size
                        val array = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            // The output is reversed. With length 3, index 0 reads `bytes[2]`.
                            // Bytes are signed, and `offset` is added here but subtracted on the
                            // other two paths.
                            array[TableCipherState.index] = (tbl[bytes[TableCipherState.length - 1 - TableCipherState.index] + offset].toInt() - k).toChar()
                            TableCipherState.index++
                        }
                        return@synchronized String(array)
                    }
                    if (useChars) {
                        // This path needs a non-null `chars`, or the `!!` throws.
                        TableCipherState.length = chars!!.size
                        val array = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            array[TableCipherState.index] = (tbl[chars[TableCipherState.length - 1 - TableCipherState.index].toInt() - offset].toInt() - k).toChar()
                            TableCipherState.index++
                        }
                        return@synchronized String(array)
                    }
                    // Reached only when both flags are false, and `ints` must then be non-null.
                    TableCipherState.length = ints!!.size
                    val array = CharArray(TableCipherState.length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < TableCipherState.length) {
                        array[TableCipherState.index] = (tbl[ints[TableCipherState.length - 1 - TableCipherState.index] - offset].toInt() - k).toChar()
                        TableCipherState.index++
                    }
                    return@synchronized String(array)
                }

    }
}
