/*
 * Turns dates of receivable flex transfers into no-payment entries and appends them to a caller's
 * list of receivable items. Two static entry points in the companion forward to private methods.
 * One covers the span from the first transfer to the current day; the other covers the gap after a
 * given transfer, up to the next transfer or the current date. Both measure the span in days,
 * shift the label dates by a day, and format them with patterns chosen by the month difference.
 * makeItem then picks weekend, multi-day or single-day wording, and decodeString supplies the
 * patterns from the companion's tables under a shared lock.
 */
package dop

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.nornetro.R
import br.com.nornetro.entity.receivables.NoPaymentItem
import br.com.nornetro.entity.receivables.ReceivableItemBase
import java.util.Date
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Holds the Context only to resolve the day_interval and connector_date string resources; the
 * decoding state lives in the companion and DecodeScratch.
 */
public class NoPaymentItemBuilder(private val context: Context) {

    private fun addItems(receivableFlexTransfers: List<Date>, currentDate: Date, receivableItems: MutableList<ReceivableItemBase>, formatter: NoPaymentFormatter) {
        // An empty list adds nothing. Only the first transfer is compared, and the time of day is
        // dropped from currentDate so the span is counted in whole days.
        if (receivableFlexTransfers.isNotEmpty()) {
            addItem(receivableFlexTransfers.first(), DateHelper.datePart(currentDate), receivableItems, formatter)
        }
    }

    private fun addItem(start: Date, end: Date, receivableItems: MutableList<ReceivableItemBase>, formatter: NoPaymentFormatter) {
        // The sign of DateHelper.daysBetween(end, start) picks which side is highlighted; a zero
        // difference adds no item.
        val dayDiff = end.dayDiff(start)

        if (dayDiff.absoluteValue > 0) {
            // Arguments are swapped here: createItemFromRange gets the current day as its start
            // and the first transfer as its end, with the absolute day count.
            receivableItems.add(createItemFromRange(end, start, dayDiff.absoluteValue, dayDiff > 0, formatter))
        }
    }

    private fun addItemAt(receivableFlexTransfers: List<Date>, currentDate: Date, index: Int, receivableItems: MutableList<ReceivableItemBase>, formatter: NoPaymentFormatter) {
        val start = receivableFlexTransfers.get(index)
        // The last index has no next transfer, so the gap runs to currentDate, which here keeps
        // its time of day, unlike in addItems.
        val end = if (receivableFlexTransfers.size - 1 >= index + 1) receivableFlexTransfers.get(index + 1) else currentDate
        val dayDiff = start.dayDiff(end)
        // Both bounding dates are excluded, so the gap is one less than the difference. Transfers
        // three days apart leave 2 days and add an item; transfers one day apart leave 0 and add
        // nothing.
        if (dayDiff.absoluteValue - 1 > 0) {
            receivableItems.add(createItem(start, end, dayDiff.absoluteValue - 1, dayDiff > 0, formatter))
        }
    }
    /**
     * Truncates DateHelper's day count to Int.
     */
    private fun Date.dayDiff(other: Date): Int {
        return DateHelper.daysBetween(this, other).toInt()
    }

    private fun createItem(start: Date, end: Date, days: Int, highlightEndDate: Boolean, formatter: NoPaymentFormatter): NoPaymentItem {
        // With highlightEndDate set, the first label is end plus one day and the second is start
        // minus one; otherwise the offsets are reversed, following the sign of the day difference.
        val (startOffset, endOffset) = if (highlightEndDate) (1 to -1) else (-1 to 1)
        val firstLabelDate = DateHelper.addDays(end, startOffset)
        val secondLabelDate = DateHelper.addDays(start, endOffset)

    // datePair keeps this order when highlightEndDate is true and swaps it otherwise, so startText
    // need not come from firstLabelDate.
    val (startText, endText) = (firstLabelDate to secondLabelDate).datePair(highlightEndDate, false)

        // Both flags compare DateHelper.dayOfWeek numbers of the boundary dates with fixed values,
        // and which boundary is tested for which value flips with highlightEndDate; makeItem only
        // uses them when days is 2.
        val plural = if (highlightEndDate) {
            val textArticle = DateHelper.dayOfWeek(start) == 2
            val endArticle = DateHelper.dayOfWeek(end) == 6
            textArticle to endArticle
        } else {
            val textArticle = DateHelper.dayOfWeek(end) == 2
            val endArticle = DateHelper.dayOfWeek(start) == 6
            textArticle to endArticle
        }
        return makeItem(days, plural.first, plural.second, startText, endText, formatter, false)
    }

    private fun createItemFromRange(start: Date, end: Date, days: Int, highlightEndDate: Boolean, formatter: NoPaymentFormatter): NoPaymentItem {
        // Only end is shifted by a day; start, which addItem passes as the current day, is used as
        // is.
        val firstLabelDate = DateHelper.addDays(end, if (highlightEndDate) 1 else -1)

        val (startText, endText) = (firstLabelDate to start).datePair(highlightEndDate, false)

        // The negation makes the second flag true exactly when end's weekday number is 6, as in
        // createItem, while the first flag here tests 1 instead of 2.
        val plural = if (highlightEndDate) {
            val textArticle = DateHelper.dayOfWeek(start) == 1
            val endArticle = DateHelper.dayOfWeek(end) != 6
            textArticle to !endArticle
        } else {
            val textArticle = DateHelper.dayOfWeek(end) == 2
            val endArticle = DateHelper.dayOfWeek(start) == 7
            textArticle to endArticle
        }
        return makeItem(days, plural.first, plural.second, startText, endText, formatter, false)
    }

    private fun makeItem(days: Int, pluralText: Boolean, pluralEnd: Boolean, startText: String, endText: String, formatter: NoPaymentFormatter, isFlexTransfer: Boolean): NoPaymentItem {
        // Branch order matters: a two-day span with both flags gets the weekend label, any other
        // span of two or more days gets the days label, and anything shorter becomes a single-date
        // entry titled with endText alone. Example: days 2 with flags true and false falls to the
        // second branch.
        return when {
            days == 2 && pluralText && pluralEnd -> {
                val title = formatRange(startText, endText)
                // The description wraps the title with the same label used as the subtitle.
                val description = title.formatDate(formatter.weekendLabel())
                val subtitle = formatter.weekendLabel()
                NoPaymentItem(title, subtitle, description)
            }
            days >= 2 -> {
                val title = formatRange(startText, endText)
                val description = title.formatDate(formatter.daysLabel())
                val subtitle = formatter.daysLabel()
                NoPaymentItem(title, subtitle, description)
            }
            else -> {
                val subtitle = formatter.dayLabel()
                val description = endText.formatDate(formatter.dayLabel())
                NoPaymentItem(endText, subtitle, description)
            }
        }

    }

    /**
     * Fills the day_interval resource with the two formatted dates.
     */
    private fun formatRange(startText: String, endText: String): String {
        return context.getString(R.string.day_interval, startText, endText)
    }

    /**
     * Joins a date text and a label through the connector_date resource.
     */
    private fun String.formatDate(label: String): String {
        return context.getString(R.string.connector_date, this, label)
    }

    private fun Pair<Date, Date>.datePair(inclusive: Boolean, spacing: Boolean) =
        abs(DateHelper.monthDiff(second, first)).let {
            val orderedDates = when(inclusive) {
                true -> first to second
                false -> second to first
            }
            it.dateStrings(orderedDates.first, orderedDates.second)
        }

    // Formats both dates; the date patterns are chosen by whether the difference is positive.
    private fun Int.dateStrings(start: Date, end: Date): Pair<String, String> =
        if (this > 0) {
            // Each date is formatted with its pattern and then passed through
            // TextHelper.toDisplayText before the pair is built.
            val startText = TextHelper.toDisplayText(DateHelper.format(start,
                decodeString(View.getDefaultSize(0, 0) + 1345773582, -5 - TextUtils.indexOf("", '0', 0, 0),
                    1572740780 - Color.blue(0), (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                    (Color.rgb(0, 0, 0) + 16777121).toShort()).intern()))
            startText to TextHelper.toDisplayText(DateHelper.format(end,
                decodeString(1345773583 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 3,
                    1572740781 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    (-1 - MotionEvent.axisFromString("")).toByte(),
                    (-95 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort()).intern()))
        } else {
            val startText = TextHelper.toDisplayText(DateHelper.format(start,
                decodeString(1345773593 - (KeyEvent.getMaxKeyCode() shr 16), PointF.length(0.0f, 0.0f).compareTo(0.0f) - 14,
                    1572740781 - AudioTrack.getMaxVolume().compareTo(0.0f),
                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toByte(),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 110).toShort()).intern()))
            startText to TextHelper.toDisplayText(DateHelper.format(end,
                decodeString(1345773583 - SystemClock.elapsedRealtime().compareTo(0L),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 4,
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 1572740780,
                    TextUtils.getOffsetAfter("", 0).toByte(),
                    (TextUtils.getOffsetBefore("", 0) - 95).toShort()).intern()))
        }

    // Decodes an obfuscated string constant from byteTable, or from shortTable when no byte table is set.
    private fun decodeString(start: Int, length: Int, firstChar: Int, mask: Byte, addend: Short): String {
        // The decode works through DecodeScratch's shared fields, so the lock stops concurrent
        // calls from mixing their index and character state.
        synchronized(DecodeScratch.lock) {
            val sb = StringBuilder()
            // The length argument is offset by shift; a result of -1 means the length is stored in
            // the table itself, at offsetA + start.
            var count = length + shift
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                count = if (byteTable != null) (byteTable!![offsetA + start] + shift).toByte().toInt() else (shortTable!![offsetA + start] + shift).toShort().toInt()
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Values are read backwards from the end of the entry. A length taken from the
                // table moves the start one slot further, so the length slot itself is never read
                // as a character.
                DecodeScratch.index = start + count - 2 + offsetA + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstChar plus offsetB, not from the table.
                DecodeScratch.current = (firstChar + offsetB).toChar()
                sb.append(DecodeScratch.current)
                DecodeScratch.previous = DecodeScratch.current
                DecodeScratch.count = 1
                while (DecodeScratch.count < count) {
                    if (byteTable != null) {
                        val value = byteTable!![DecodeScratch.index--]
                        // Each further character is the previous character's code plus the table
                        // value. The value is shifted by addend, narrowed to a byte and XORed with
                        // mask, so every character depends on the one before it.
                        DecodeScratch.current = (DecodeScratch.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = shortTable!![DecodeScratch.index--]
                        // The short table follows the same rule but narrows to a short.
                        DecodeScratch.current = (DecodeScratch.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count ++ 
                }
            }
            return sb.toString()
        }
    }

    companion object {
        /**
         * Offsets that decodeString adds to table indices, the length argument and the first
         * character respectively.
         */
        private var offsetA = -1345773576
        private var shift = 0x10
        private var offsetB = -1572740680
        /**
         * Only one table is read per call, and decodeString prefers byteTable whenever it is
         * non-null.
         */
        private var byteTable: ByteArray? = byteArrayOf(-62, -39, -73, -52, -59, -46, 95, 95, 95, -116, 88, 33, 96, -100, 102, 27, 95, 109, -49, -15, -5, -80, -21, -49, -26, -31, -31, 93, 70, 96, 0, 0, 0, 0, 0)
        private var shortTable: ShortArray? = null

        /**
         * Static entry point for Java callers; it forwards to the private addItemAt, which the
         * companion may call on the builder passed in.
         */
        @JvmStatic
        public fun addNoPaymentItemAt(builder: NoPaymentItemBuilder, receivableFlexTransfers: List<Date>, currentDate: Date, index: Int, receivableItems: MutableList<ReceivableItemBase>, formatter: NoPaymentFormatter) {
            builder.addItemAt(receivableFlexTransfers, currentDate, index, receivableItems, formatter)
        }

        /**
         * Static entry point that forwards to addItems, which adds the span from the first
         * transfer up to the current day.
         */
        @JvmStatic
        public fun addNoPaymentItems(builder: NoPaymentItemBuilder, receivableFlexTransfers: List<Date>, currentDate: Date, receivableItems: MutableList<ReceivableItemBase>, formatter: NoPaymentFormatter) {
            builder.addItems(receivableFlexTransfers, currentDate, receivableItems, formatter)
        }

    }

}
