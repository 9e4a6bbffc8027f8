/*
 * Serializable, so a range can be put into a Bundle; either bound may be null.
 */
package crypto

import java.io.Serializable
import java.util.Date

/** The range a date picker edits: its bounds, and where the picked dates are shown. */
interface DateRange : Serializable {
    val startDate: Date?
    val endDate: Date?
    fun setStartDateText(text: String)
    fun setEndDateText(text: String)
}
