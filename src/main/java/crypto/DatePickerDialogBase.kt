/*
 * A DialogFragment that is also its picker's OnDateSetListener, so a subclass receives onDateSet
 * and hands the formatted date to a DateSelectionListener's matching method.
 */
package crypto

import android.app.DatePickerDialog
import androidx.fragment.app.DialogFragment

/** A dialog fragment whose date picker reports the chosen date to it. */
abstract class DatePickerDialogBase : DialogFragment(), DatePickerDialog.OnDateSetListener

/** Told the date that a [FormattedDatePickerDialog] picked, formatted, by whether the dialog was enabled. */
interface DateSelectionListener {
    fun onEnabledDateSelected(date: String)

    fun onDefaultDateSelected(date: String)
}
