/*
 * Abstract date picker dialog that turns the picked day into a formatted string at midnight and
 * hands it to one of two listener callbacks. The format pattern comes from a private table decoder
 * in the companion. bindListener and updateEnabled set the target and the callback choice before a
 * date is set, and onDestroy drops the listener so later picks reach no one.
 */
package crypto

import android.os.SystemClock
import android.widget.DatePicker
import java.util.Calendar

@Suppress("DEPRECATION")
@Deprecated(message = "It is recommended to use the MaterialDatePicker component")
abstract class FormattedDatePickerDialog : DatePickerDialogBase() {

    /**
     * Cleared in onDestroy; while it is null, a picked date is still formatted but delivered to no
     * one.
     */
    private var listener: DateSelectionListener? = null
    /**
     * Chooses onEnabledDateSelected over onDefaultDateSelected in onDateSet; it is false until
     * updateEnabled changes it.
     */
    private var enabled = false

    companion object {

        private var charData: CharArray = charArrayOf()
        private var charShift: Int = 88
        private var useBytes: Boolean = true
        private var useChars: Boolean = true

        /**
         * Rebuilds a string from input read in reverse, using each entry plus or minus shift as an
         * index into charData and subtracting charShift from the looked-up code. The flags pick
         * the source: bytes when useBytes is set, else chars, else ints, so the arrays not chosen
         * may be null.
         */
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            synchronized(TableDecodeState.lock) {
                val table = charData
                val offset = charShift
                if (useBytes) {
                    TableDecodeState.length = bytes.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + shift].code - offset).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                if (useChars) {
                    val source = chars!!
                    TableDecodeState.length = source.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (table[source[TableDecodeState.length - 1 - TableDecodeState.index].code - shift].code - offset).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                } else {
                    val source = ints!!
                    val out = CharArray(source.size)
                    TableDecodeState.length = source.size
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (table[source[TableDecodeState.length - 1 - TableDecodeState.index] - shift].code - offset).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
            }
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        // Callbacks from a picker that is not on screen are dropped without notifying the
        // listener.
        if (!view.isShown) {
            return
        }

        val calendar = Calendar.getInstance()
        calendar[10] = 0 // HOUR field
        calendar[11] = 0 // HOUR_OF_DAY field
        calendar[12] = 0 // MINUTE field
        calendar[13] = 0 // SECOND field
        calendar[14] = 0 // MILLISECOND field
        // monthOfYear is zero-based as DatePicker reports it, which matches Calendar's MONTH
        // field, so it is stored unchanged.
        calendar[1] = year
        calendar[2] = monthOfYear
        calendar[5] = dayOfMonth

        val date = calendar.time
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The shift is 126 plus -1, 0 or 1 for a thread CPU time below, equal to or above -1, so
        // an ordinary reading such as 500 ms gives 127.
        val s = DateFormatter.format(date, decode(null, null, (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 126, byteArrayOf()).intern())
        if (enabled) {
            val listener = listener
            if (listener != null) {
                listener.onEnabledDateSelected(s)
            }
        } else {
            val listener = listener
            if (listener != null) {
                listener.onDefaultDateSelected(s)
            }
        }
    }

    fun updateEnabled(enabled: Boolean) {

        this.enabled = enabled
    }

    fun bindListener(listener: DateSelectionListener) {

        this.listener = listener
    }

    override fun onDestroy() {

        // Cleared before the superclass teardown so the dialog stops holding the listener.
        listener = null
        super.onDestroy()
    }
}
