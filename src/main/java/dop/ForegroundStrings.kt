/*
 * Supplies a TextEntry whose two strings are built at construction by the companion's decode,
 * which maps each input element through a character table and a numeric key. decode stores its
 * loop position and length in the shared ForegroundDecodeState, so each call holds that object's
 * lock for its whole loop. The fromBytes and fromChars flags choose which input array is read:
 * bytes first, then chars, then ints.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class ForegroundStrings : TextEntry(
        decode(null, null, TextUtils.indexOf("", '0', 0) + 128, byteArrayOf()).intern(),
        decode(null, null, 127 - (ViewConfiguration.getTapTimeout() shr 16), byteArrayOf()).intern()
) {
    companion object {
        private var encoded: CharArray = charArrayOf()
        private var key = 119
        private var fromBytes = true
        private var fromChars = true

        // Looks up each index (read back to front) in the encoded table and subtracts the key.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray): String {
            // The index and length live in shared ForegroundDecodeState fields rather than locals,
            // so without this lock two concurrent calls would overwrite each other's loop
            // position.
            synchronized(ForegroundDecodeState.lock) {
                val src = encoded
                val k = key
                if (fromBytes) {
                    ForegroundDecodeState.length = bytes.size
                    val data = CharArray(ForegroundDecodeState.length)
                    ForegroundDecodeState.index = 0
                    while (ForegroundDecodeState.index < ForegroundDecodeState.length) {
                        // Input is read back to front: with three bytes, data[0] comes from
                        // bytes[2]. That byte plus offset picks the table entry, and key is then
                        // subtracted, so a table code of 200 with key 119 gives code 81.
                        data[ForegroundDecodeState.index] =
                                (src[bytes[ForegroundDecodeState.length - 1 - ForegroundDecodeState.index] + offset].code - k).toChar()
                        ForegroundDecodeState.index++
                    }
                    return String(data)
                } else if (fromChars) {
                    ForegroundDecodeState.length = chars!!.size
                    val data = CharArray(ForegroundDecodeState.length)
                    ForegroundDecodeState.index = 0
                    while (ForegroundDecodeState.index < ForegroundDecodeState.length) {
                        // Here the table position is the char's code minus offset, not plus, and
                        // chars must be non-null or the !! throws.
                        data[ForegroundDecodeState.index] =
                                (src[chars[ForegroundDecodeState.length - 1 - ForegroundDecodeState.index].code - offset].code - k).toChar()
                        ForegroundDecodeState.index++
                    }
                    return String(data)
                } else {
                    ForegroundDecodeState.length = ints!!.size
                    val data = CharArray(ForegroundDecodeState.length)
                    ForegroundDecodeState.index = 0
                    while (ForegroundDecodeState.index < ForegroundDecodeState.length) {
                        // This is the same reversed walk over ints, again subtracting offset to
                        // find the table position.
                        data[ForegroundDecodeState.index] =
                                (src[ints[ForegroundDecodeState.length - 1 - ForegroundDecodeState.index] - offset].code - k).toChar()
                        ForegroundDecodeState.index++
                    }
                    return String(data)
                }
            }
        }
    }
}
