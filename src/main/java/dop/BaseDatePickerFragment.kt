/*
 * Turns a date picked in the dialog into a Date and hands it, with the finance flag, to the Day
 * set through setDay; if no Day was set, the pick is dropped.
 */
package dop

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/** A day of a period filter, told the date that its picker chose. */
fun interface Day {
    fun onDaySelected(date: Date, finance: Boolean)
}

/** A date picker dialog that hands the chosen date to its [Day]. */
abstract class BaseDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var finance = false
    private var day: Day? = null

    fun setFinance(finance: Boolean) {
        this.finance = finance
    }

    fun setDay(day: Day) {
        this.day = day
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // clear() drops the current time, so the Date is midnight of the chosen day in the default
        // time zone; DatePicker and Calendar both count months from zero.
        val date = Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth) }.time
        day?.onDaySelected(date, finance)
    }
}
