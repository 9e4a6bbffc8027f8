/*
 * Shows a date picker dialog that opens on a given date, or on today when none was set, and blocks
 * dates after the current moment. The factory sets finance mode, the date and the day on a new
 * instance, and the fragment itself is passed to the dialog as the listener for the picked date.
 */
package dop

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import java.util.Calendar
import java.util.Date

class DatePickerFragment : BaseDatePickerFragment() {

    /**
     * Set only by newInstance; onCreateDialog checks isInitialized before reading it.
     */
    private lateinit var selectedDate: Date
    
    companion object {
        @JvmStatic
        fun newInstance(item: Day, isFinance: Boolean, date: Date?): DatePickerFragment {
            return DatePickerFragment().apply {
                setFinance(isFinance)
                selectedDate = date!!
                setDay(item)
            }
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        
        // Initialize with selected date if available
        if (this::selectedDate.isInitialized) {
            calendar.time = selectedDate
        }
        
         val year = calendar.get(Calendar.YEAR)
         // Calendar months are zero-based, as DatePickerDialog also expects, so January is 0.
         val month = calendar.get(Calendar.MONTH)
         val day = calendar.get(Calendar.DAY_OF_MONTH)

         // Left uninitialized when the fragment is not attached to an activity
         lateinit var activityContext: Context
         if (activity != null) {
             activityContext = requireActivity()
         }

         val dialog = DatePickerDialog(activityContext, this, year, month, day)

         // Set max date to today
         dialog.datePicker.maxDate = Date().time
         dialog.datePicker.init(year, month, day, null)

        return dialog
    }
}
