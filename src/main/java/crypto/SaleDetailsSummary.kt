/*
 * Builds a text description of a sale from saleDetails and merges it into one string resource in
 * buildMessage. The pieces are the amount, the quantity inserted into a pattern from decode, a
 * plural phrase chosen by quantity, and the inherited title and subtitle labels. Each method
 * advances two companion-object counters shared by every instance. decode works under
 * ByteDecoderState.lock because its loop index and length live in that shared object.
 */
package crypto

import android.content.Context
import android.view.ViewConfiguration

class SaleDetailsSummary(
    private val context: Context,
    private val saleDetails: SaleDetails
) : SaleSummary(saleDetails) {

    /**
     * Returns the sale amount, not a date, formatted with true as MoneyFormatter's second
     * argument.
     */
    fun describeDate(): String {
        var round = 97 + readCounter
        writeCounter = round % 128
        round %= 2
        val amountText = MoneyFormatter.format(saleDetails.amount(), true)
        round = 113 + readCounter
        writeCounter = round % 128
        return amountText
    }

    fun formatDate(): String {
        var round = 7 + readCounter
        writeCounter = round % 128
        round %= 2
        // The pattern returned by decode is interned, then the quantity is inserted into it using
        // the default locale.
        val format = String.format(
            decode(
                null,
                null,
                127 - (ViewConfiguration.getEdgeSlop() shr 16),
                ByteArray(0)
            ).intern(),
            saleDetails.quantity()
        )
        round = 51 + readCounter
        writeCounter = round % 128
        // Tamper trap: fails when the counter comes out even
        if (round % 2 == 0) throw NullPointerException()
        return format
    }

    fun buildMessage(): String {
        var round = 125 + readCounter
        writeCounter = round % 128
        round %= 2
        val iterator =
            context.resources.getQuantityString(2131820568, saleDetails.quantity())
        // describeDate and formatDate run in argument order, each moving the counters before the
        // message is assembled.
        val string: String = context.getString(
            2131954692,
            titleLabel(),
            subtitleLabel(),
            describeDate(),
            formatDate(),
            iterator
        )
        round = 91 + readCounter
        writeCounter = round % 128
        if (round % 2 == 0) 54 / 0
        return string
    }

    companion object {
        // Rolling counters advanced on each call
        private var readCounter = 0
        private var writeCounter = 1
        private val decodeTable = CharArray(0)
        private val decodeShift = 76
        private val decodeFromBytes = true
        private val decodeFromChars = true

        @JvmStatic
        fun totalVoucherLabel(): String {
            var round = 113 + readCounter
            writeCounter = round % 128
            round = 121 + readCounter
            writeCounter = round % 128
            return "total voucher"
        }

        // Rebuilds a string by reading the encoded indices backwards through the lookup table
        private fun decode(
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray?
        ): String {
            // The lock keeps concurrent calls from sharing ByteDecoderState.index and length
            // mid-loop, which would scramble or overrun the output.
            synchronized(ByteDecoderState.lock) {
                val table = decodeTable
                val shift = decodeShift
                // The flags are checked in the order bytes, chars, ints; decodeFromBytes is true,
                // so the byte branch is taken, and !! throws NullPointerException on a null array.
                if (decodeFromBytes) {
                    ByteDecoderState.length = bytes!!.size
                    val cArr = CharArray(ByteDecoderState.length)
                    ByteDecoderState.index = 0
                    while (ByteDecoderState.index < ByteDecoderState.length) {
                        // Output position i reads input position length-1-i, reversing the order:
                        // for length 3, out[0] comes from bytes[2]; the signed byte plus offset
                        // indexes the table, and decodeShift is subtracted from the looked-up
                        // code.
                        cArr[ByteDecoderState.index] =
                            (table[bytes[ByteDecoderState.length - 1 - ByteDecoderState.index] + offset].code - shift).toChar()
                        ByteDecoderState.index++
                    }
                    return String(cArr)
                }
                if (decodeFromChars) {
                    ByteDecoderState.length = chars!!.size
                    val cArr = CharArray(ByteDecoderState.length)
                    ByteDecoderState.index = 0
                    while (ByteDecoderState.index < ByteDecoderState.length) {
                        cArr[ByteDecoderState.index] =
                            (table[chars[ByteDecoderState.length - 1 - ByteDecoderState.index].code - offset].code - shift).toChar()
                        ByteDecoderState.index++
                    }
                    return String(cArr)
                }
                ByteDecoderState.length = ints!!.size
                val cArr = CharArray(ByteDecoderState.length)
                ByteDecoderState.index = 0
                while (ByteDecoderState.index < ByteDecoderState.length) {
                    cArr[ByteDecoderState.index] =
                        (table[ints[ByteDecoderState.length - 1 - ByteDecoderState.index] - offset].code - shift).toChar()
                    ByteDecoderState.index++
                }
                return String(cArr)
            }
        }
    }
}
