/*
 * Gives TitledText two fixed strings, each built by a reverse-lookup decoder and then interned.
 * The decoder reads input positions from last to first and looks each one up in a character table,
 * after adding or subtracting a shift depending on the input kind. It then subtracts offset from
 * the table character. The companion fields it uses are set at their declarations, and the decoder
 * is only called from the constructor, so they already hold 35 and both flags true.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class FixedTitledText :
    TitledText(decode(null, null, TextUtils.indexOf("", '0', 0) + 128, byteArrayOf()).intern(), decode(null, null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, byteArrayOf()).intern()) {

    companion object {
        // Builds a string by reading the index array backwards and shifting each table character.
        @Suppress("SameParameterValue")
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            // ReverseLookupState is also used by AppModulesRegistration, so this lock is shared
            // with that class's decoder.
            synchronized(ReverseLookupState.lock) {
                val _key = table
                val limit = offset
                // useBytes starts as true, so only this branch runs unless the flags change.
                return if (useBytes) {
                    ReverseLookupState.length = bytes.size
                    val decodedArray = CharArray(ReverseLookupState.length)
                    ReverseLookupState.index = 0
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        decodedArray[ReverseLookupState.index] =
                            (_key[shift + bytes[ReverseLookupState.length - 1 - ReverseLookupState.index]].code - limit).toChar()
                        ReverseLookupState.index++
                    }
                    String(decodedArray)
                } else {
                    if (useChars) {
                        ReverseLookupState.length = chars!!.size
                        val decodedArray = CharArray(ReverseLookupState.length)
                        ReverseLookupState.index = 0
                        while (ReverseLookupState.index < ReverseLookupState.length) {
                            decodedArray[ReverseLookupState.index] =
                                (_key[chars[ReverseLookupState.length - 1 - ReverseLookupState.index].code - shift].code - limit).toChar()
                            ReverseLookupState.index++
                        }
                        String(decodedArray)
                    } else {
                        ReverseLookupState.length = ints!!.size
                        val decodedArray = CharArray(ReverseLookupState.length)
                        ReverseLookupState.index = 0
                        while (ReverseLookupState.index < ReverseLookupState.length) {
                            decodedArray[ReverseLookupState.index] =
                                (_key[ints[ReverseLookupState.length - 1 - ReverseLookupState.index] - shift].code - limit).toChar()
                            ReverseLookupState.index++
                        }
                        String(decodedArray)
                    }
                }
            }
        }
        /**
         * Every decoded character is read from this table.
         */
        private var table: CharArray = charArrayOf()
        /**
         * Subtracted from each looked-up character code, so a table code of 100 gives 65.
         */
        private var offset: Int = 35
        private var useBytes: Boolean = true
        private var useChars: Boolean = true
    }
}
