/*
 * Declares the installment screen's event aliases, its format-argument hook and its tracking
 * markers, and turns texts and dates into plain strings.
 */
package dop

import android.content.Context
import android.text.Html
import java.util.Date
import androidx.lifecycle.MutableLiveData

typealias MutableEventLiveData<T> = MutableLiveData<T>
typealias OneTimeEvent<T> = crypto.OneTimeEvent<T>

/** What fills the installment message's placeholder. */
fun interface FormatArgumentProvider {
    fun getFormatArgument(): Any?
}

/** Tracked when the installment screen shows its subtitle. */
class SubtitleShownEvent

/** Tracked when the installment screen shows its message. */
class MessageShownEvent

/** A resource text written in HTML, as plain text. */
object TextConverter {
    fun convert(text: String, context: Context): String =
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

    /** A period's bound as text ([isSameEstablishment]). */
    fun convert(date: Date): String = date.toString()
}
