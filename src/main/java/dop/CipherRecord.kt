/*
 * Holds a key, a forecasting flag and a list of sale entries as a value type whose equals and
 * hashCode both use all three properties. toString builds its labels at call time through a
 * private table decoder that reads each input array back to front under a shared lock.
 */
package dop

import android.graphics.Color
import crypto.SaleEntry
import android.text.TextUtils
import android.view.View

class CipherRecord(val nextKey: String?, val forecastingReceipts: Boolean = false, val sales: List<SaleEntry> = emptyList()) {
    private companion object {
        /**
         * Lookup table for the decoder, which reads it through a local reference taken inside the
         * lock.
         */
        private var chars: CharArray = charArrayOf()
        private var charOffset: Int = 290
        private var useChars: Boolean = true
        private var useBytes: Boolean = true

        // Maps each index, read back to front, through the character table.
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The loop counter and length are shared TableDecoderState fields, so the lock keeps
            // concurrent calls from overwriting each other's progress.
            synchronized(TableDecoderState.lock) {
                val local = this.chars
                val localOffset = charOffset
                // This flag is checked first, so while it is true the bytes argument must be
                // non-null and the other branches are never reached.
                if (useBytes) {
                    TableDecoderState.length = bytes!!.size
                    val out = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Output position i takes input element length-1-i, so a 3-element input
                        // is read at indices 2, 1, 0. This branch adds the offset, while the other
                        // two subtract it.
                        out[TableDecoderState.index] =
                            local[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - localOffset
                        TableDecoderState.index++
                    }
                    return out.concatToString()
                }
                if (useChars) {
                    TableDecoderState.length = chars!!.size
                    val out = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        out[TableDecoderState.index] =
                            local[chars[TableDecoderState.length - 1 - TableDecoderState.index].code - offset] - localOffset
                        TableDecoderState.index++
                    }
                    return out.concatToString()
                }
                // Reached only when both flags are false, and ints must then be non-null.
                TableDecoderState.length = ints!!.size
                val out = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    out[TableDecoderState.index] =
                        local[ints[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - localOffset
                    TableDecoderState.index++
                }
                return out.concatToString()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CipherRecord) return false
        if (nextKey != other.nextKey) return false
        if (forecastingReceipts != other.forecastingReceipts) return false
        // List equality compares the sales element by element, in order.
        return sales == other.sales
    }

    override fun hashCode(): Int {
        val keyHash = nextKey?.hashCode() ?: 0
        val flag = if (forecastingReceipts) 1 else 0
        // For a null key, a true flag and a sales hash h, the result is (0*31+1)*31+h = 31+h.
        return (keyHash * 31 + flag) * 31 + sales.hashCode()
    }

    /**
     * Each label is decoded and interned on every call, with the property values appended between
     * the labels.
     */
    override fun toString(): String = StringBuilder(decodeString(null, null, 127 - Color.argb(0, 0, 0, 0), byteArrayOf()).intern())
        .append(nextKey)
        .append(decodeString(null, null, 127 - TextUtils.getOffsetAfter("", 0), byteArrayOf()).intern())
        .append(forecastingReceipts)
        .append(decodeString(null, null, 127 - View.resolveSizeAndState(0, 0, 0), byteArrayOf()).intern())
        .append(sales)
        .append(')')
        .toString()
}
