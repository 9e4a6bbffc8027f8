/*
 * Builds a LabeledEntry from two interned labels decoded by decodeWith. decodeWith uses the same
 * reverse-and-map scheme as LookupEntry, but reads its own charData and subtracts 210. It shares
 * LookupState and its lock with LookupEntry, so decodes from the two classes run one at a time.
 */
package crypto

import android.view.ViewConfiguration

class OffsetLookupEntry : LabeledEntry {
    companion object {
        private var useChars = true

        private var useBytes = true

        private var offsetKey = 210

        private var charData: CharArray = CharArray(0)

        // Maps reversed indices through the char table and subtracts the key
        private fun decodeWith(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            var result: CharArray
            synchronized(LookupState.lock) {
                val table = charData
                val key = offsetKey
                // With useBytes true, bytes must be non-null. Each byte plus offset is an index
                // into charData, and the looked-up char minus offsetKey is written to the mirrored
                // position.
                if (useBytes) {
                    val decoded = CharArray(bytes!!.size)
                    LookupState.length = bytes.size
                    LookupState.index = 0
                    while (LookupState.index < LookupState.length) {
                        decoded[LookupState.index] =
                            (table[(bytes[LookupState.length - 1 - LookupState.index].plus(offset))].code - key).toChar()
                        LookupState.index++
                    }
                    return String(decoded)
                } else if (useChars) {
                    val decoded = CharArray(chars!!.size)
                    LookupState.length = chars.size
                    LookupState.index = 0
                    while (LookupState.index < LookupState.length) {
                        decoded[LookupState.index] =
                            (table[chars[LookupState.length - 1 - LookupState.index].code.minus(offset)].code - key).toChar()
                        LookupState.index++
                    }
                    return String(decoded)
                } else {
                    result = CharArray(ints!!.size)
                    LookupState.length = ints.size
                    LookupState.index = 0
                    while (LookupState.index < LookupState.length) {
                        // This branch assigns result, declared outside the lock, and the string is
                        // built only after the lock is released.
                        val value = ints[LookupState.length - 1 - LookupState.index]
                        result[LookupState.index] =
                            (table[value.minus(offset)].code - key).toChar()
                        LookupState.index++
                    }
                }
            }
            return String(result)
        }
    }
    /**
     * Both offsets are 127 shifted by a platform configuration value, so the table window follows
     * what that value returns.
     */
    constructor() : super(
        (decodeWith(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), byteArrayOf()) as java.lang.String).intern(),
        (decodeWith(null, null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, byteArrayOf()) as java.lang.String).intern()
    )
}
