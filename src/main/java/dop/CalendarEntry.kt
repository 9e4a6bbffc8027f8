/*
 * Lets a calendar detail read its day through the provider and its two target screens through the
 * navigator. The helper objects format the title and resolve the count message through
 * ResourceTexts.
 */
package dop

import android.content.Intent
import androidx.lifecycle.AndroidViewModel

/** A day of the scheduling calendar as its detail shows it: its label and how many effectuations it holds. */
interface CalendarEntry {
    fun label(): String

    fun count(): Int
}

/** What gives a calendar detail its day ([CalendarDetailViewModel]). */
interface CalendarEntryProvider {
    fun entry(): CalendarEntry
}

/** The screens that a calendar detail opens: its main and its other action. */
interface CalendarNavigator {
    fun primaryIntent(): Intent

    fun secondaryIntent(): Intent
}

/** A title as the calendar detail shows it. */
object TitleFormatter {
    /**
     * Returns the title unchanged.
     */
    @JvmStatic
    fun format(title: String): String = title
}

/** A view model's formatted string resources. */
object StringResolver {
    /**
     * args are spread back into a vararg call in the same order they were given.
     */
    @JvmStatic
    fun getString(viewModel: AndroidViewModel, resId: Int, vararg args: Any): String =
        ResourceTexts.formatString(viewModel, resId, *args)
}

/** The string resources that the calendar detail names. */
object StringIds {
    object Messages {
        /**
         * Holds a resource id, not text; resolve it with StringResolver.getString.
         */
        val countMessage = R.string.calendar_count_message
    }
}
