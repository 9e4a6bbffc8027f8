/*
 * Holds a fixed table from decoded names to pairs of resource ids and answers lookups on it,
 * falling back to ContactAddressCreatorDefault for names not in the table. Each table key is built
 * once per instance by decodeFixed in the companion, which reads its characters from the shared
 * chars array under the ChecksumState lock, and the result is interned.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.Pair

/**
 * Maps a name to a pair of resource ids; unknown names get the pair of [ContactAddressCreatorDefault].
 */
class ContactAddressCreator {
    /**
     * Built with hashMapOf, so if two decoded keys come out equal the later entry replaces the
     * earlier one; withDefault only affects getValue, not get or containsKey.
     */
    private val pages: Map<String, Pair<Int, Int>> = hashMapOf(
        decodeFixed(
            byteArrayOf(), null, null,
            127 - View.MeasureSpec.makeMeasureSpec(0, 0)
        ).intern() to (2131952439 to
                2131952439),
        decodeFixed(
            byteArrayOf(), null, null,
            127 - (android.os.Process.myTid() shr 22)
        ).intern() to (2131952742 to
                2131952742),
        decodeFixed(
            byteArrayOf(), null, null,
            View.MeasureSpec.getSize(0) + 127
        ).intern() to (2131951741 to
                2131952439),
        decodeFixed(
            byteArrayOf(), null, null,
            MotionEvent.axisFromString("") + 128
        ).intern() to (2131954179 to
                2131954179),
        decodeFixed(
            byteArrayOf(), null, null,
            127 - TextUtils.getTrimmedLength("")
        ).intern() to (2131954982 to
                2131954982),
        decodeFixed(
            byteArrayOf(), null, null,
            127 - Color.green(0)
        ).intern() to (2131954982 to
                2131954982),
        decodeFixed(
            byteArrayOf(), null, null,
            126 - android.os.Process.getGidForName("")
        ).intern() to (2131954392 to
                2131954392),
        decodeFixed(
            byteArrayOf(), null, null,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
        ).intern() to (2131953999 to
                2131953999)
    ).withDefault(ContactAddressCreatorDefault)

    /**
     * getValue on the withDefault map returns the stored pair, or calls
     * ContactAddressCreatorDefault for a missing name instead of throwing.
     */
    fun getPages(idResourceName: String): Pair<Int, Int> =
        pages.getValue(idResourceName)

    companion object {
        private var chars = charArrayOf()
        // Subtracted from every character code read from chars, so a char with code 200 yields
        // code 50.
        private var key = 150
        // useBytes is checked before useChars, so the byte branch wins whenever it is set; the int
        // array is read only when both flags are false.
        private var useChars = true
        private var useBytes = true

        // Decodes a string from [chars], reading the indices of the first usable array in reverse order.
        private fun decodeFixed(first: ByteArray?, second: IntArray?, third: CharArray?,
                                keyIndex: Int): String {
            // ChecksumState.length and index are shared fields, so the lock keeps two decodes from
            // overwriting each other's loop state.
            synchronized(ChecksumState.sync) {
                return if (useBytes) {
                    val charArray = chars
                    val ret = CharArray(first!!.size)
                    ChecksumState.length = ret.size
                    ChecksumState.index = 0
                    while (ChecksumState.index < ChecksumState.length) {
                        // Output position i reads first[length-1-i], so input indexes are used
                        // back to front; with first = [4, 7, 9] and keyIndex 1, ret[0] comes from
                        // chars[10], ret[1] from chars[8] and ret[2] from chars[5], each minus
                        // key.
                        ret[ChecksumState.index] = (charArray[first[ChecksumState.length - 1 - ChecksumState.index] + keyIndex].code - key).toChar()
                        ChecksumState.index++
                    }
                    String(ret)
                } else if (useChars) {
                    val charArray = chars
                    val ret = CharArray(third!!.size)
                    ChecksumState.length = ret.size
                    ChecksumState.index = 0
                    while (ChecksumState.index < ChecksumState.length) {
                        // Here the index into chars is the input char's code minus keyIndex rather
                        // than plus.
                        ret[ChecksumState.index] = (charArray[third[ChecksumState.length - 1 - ChecksumState.index].code - keyIndex].code - key).toChar()
                        ChecksumState.index++
                    }
                    String(ret)
                } else {
                    val charArray = chars
                    val ret = CharArray(second!!.size)
                    ChecksumState.length = ret.size
                    ChecksumState.index = 0
                    while (ChecksumState.index < ChecksumState.length) {
                        ret[ChecksumState.index] = (charArray[second[ChecksumState.length - 1 - ChecksumState.index] - keyIndex].code - key).toChar()
                        ChecksumState.index++
                    }
                    String(ret)
                }
            }
        }
    }
}
