/*
 * Supplies StringPairBase with two strings that a private companion routine builds at construction
 * from an index array, an offset and the keyChars table. The routine picks its input array by the
 * useBytes and useChars flags and walks it from last element to first. Its counters live in
 * DecodeState under one lock, so concurrent calls run one at a time.
 */
package dop

import android.text.TextUtils
import android.view.Gravity

/**
 * Both superclass arguments are interned, so equal results share one String instance.
 */
class OpenToggleErrors : StringPairBase(decodeString(null, null, ((52 - Gravity.getAbsoluteGravity(0, 0)) + 75), byteArrayOf()).intern(), decodeString(null, null, ((53 - TextUtils.lastIndexOf("", '0', 0, 0)) + 73), byteArrayOf()).intern()) {
    companion object {
        private val shift = 52
        /**
         * Checked first; while true only bytes is read, and a null bytes makes !! throw.
         */
        private var useBytes = true
        private var useChars = true
        /**
         * Each lookup index must fall inside this array or the read throws.
         */
        private var keyChars: CharArray = CharArray(0)

        // Builds a string by reading the given indices in reverse, looking each one up in keyChars and subtracting shift.
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The lock is needed because length and index are shared DecodeState fields, not
            // locals.
            synchronized(DecodeState.lock) {
                return if (useBytes) {
                    DecodeState.length = bytes!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        // Bytes are signed, so byte -3 with offset 127 reads keyChars[124].
                        result[DecodeState.index] = (keyChars[bytes[((DecodeState.length - 1) - DecodeState.index)] + offset] - shift).toChar()
                        ++DecodeState.index
                    }
                    String(result)
                } else if (useChars) {
                    DecodeState.length = chars!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        // Unlike the byte branch, offset is subtracted here.
                        result[DecodeState.index] = (keyChars[chars[((DecodeState.length - 1) - DecodeState.index)].code - offset] - shift).toChar()
                        ++DecodeState.index
                    }
                    String(result)
                } else {
                    DecodeState.length = ints!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] = (keyChars[ints[((DecodeState.length - 1) - DecodeState.index)] - offset] - shift).toChar()
                        ++DecodeState.index
                    }
                    String(result)
                }
            }
        }
    }
    }
