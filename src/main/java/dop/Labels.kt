/*
 * Builds a label set from three decoded, interned strings and offers static helpers that turn
 * titles into display labels and one-letter icons. The decoding reads the input indices from last
 * to first, adds a shift to each, looks the result up in a character table and subtracts a fixed
 * offset from each character code. The loop length and index live in the shared TableCipherState,
 * and every decode runs inside a block synchronized on its lock.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

/**
 * Each argument is decoded with a shift made by adding to or subtracting from 127 the result of a
 * platform call, then interned.
 */
class Labels : LabelSet(
    decrypt(null, null, 127 - TextUtils.getOffsetAfter("", 0), byteArrayOf()).intern(),
    decrypt(null, null, View.getDefaultSize(0, 0) + 127, byteArrayOf()).intern(),
    decrypt(null, null, 127 - KeyEvent.getDeadChar(0, 0), byteArrayOf()).intern(),
) {
    companion object {
        /** A text as a label: its first letter capitalized ([DebitBrands]' times). */
        @JvmStatic
        fun label(text: String): String = text.toDisplayText()

        /** A title as shown ([ScheduledItem]), capitalized like a label. */
        @JvmStatic
        fun format(title: String?): String? = title?.let(::label)

        /** A title's small icon: its initial. */
        @JvmStatic
        fun getSmallIcon(title: String?): String = title.orEmpty().take(1).uppercase()

        /**
         * Checked first in decrypt, so while true the byte-array branch is the one that runs.
         */
        private const val useBytes: Boolean = true

        private const val useChars: Boolean = true

        /**
         * Subtracted from the code of each character looked up in table to give the output
         * character.
         */
        private const val offset = 104

        /**
         * Indexed by each input value plus shift in the byte branch, or minus shift in the other
         * branches.
         */
        private val table = CharArray(size = 0)

        /** Decodes a string by looking up the given indices, read backwards, in [table]. */
        private fun decrypt(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String =
            synchronized(TableCipherState.lock) {
                when {
                    useBytes -> {
                        // The counters sit in the shared TableCipherState, so the lock keeps
                        // concurrent calls from overwriting each other's length and index; a null
                        // bytes array throws here.
                        TableCipherState.length = bytes!!.size
                        val decoded = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            // The output reverses the input order: with length 3, position 0 reads
                            // bytes[2] and position 2 reads bytes[0]. With an example byte of 3
                            // and a shift of 5, table[8] is read and its code minus 104 becomes
                            // the output character.
                            decoded[TableCipherState.index] = (table[bytes[
                                TableCipherState.length - 1 - TableCipherState.index] +
                                    shift].code - offset).toChar()
                            TableCipherState.index++
                        }
                        String(decoded)
                    }
                    useChars -> {
                        TableCipherState.length = chars!!.size
                        val decoded = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            decoded[TableCipherState.index] = (table[
                                chars[TableCipherState.length - 1 - TableCipherState.index].code - shift].code -
                                    offset).toChar()
                            TableCipherState.index++
                        }
                        String(decoded)
                    }
                    else -> {
                        TableCipherState.length = ints!!.size
                        val decoded = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            decoded[TableCipherState.index] = (table[
                                ints[TableCipherState.length - 1 - TableCipherState.index] - shift].code -
                                    offset).toChar()
                            TableCipherState.index++
                        }
                        String(decoded)
                    }
                }
            }
    }
}
