package itau.com.avimessenger.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Helpers the chat's screens and mappers share. */
object Utils {

    /** A new random id on each read. */
    val randomUuid: UUID
        get() = UUID.randomUUID()

    /** Hides the keyboard from the activity's focused view, if any. */
    fun hideSoftKeyBoard(activity: Activity) {
        activity.currentFocus?.let { hideKeyboardFrom(activity, it) }
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun convertDateString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
