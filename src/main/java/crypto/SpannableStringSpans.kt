/*
 * The extension functions forward to SpanStyles and return its SpannableString, so calls chain, as
 * in text.bold(0, 4).color(context, 5, 9, id). LiveDataUtils.reset sets the stream's value to
 * null.
 */
package crypto

import android.content.Context
import android.text.SpannableString

// The span helpers of [SpanStyles] as the view models chain them.
fun SpannableString.bold(start: Int, end: Int): SpannableString = SpanStyles.boldSpan(this, start, end)

fun SpannableString.color(context: Context, start: Int, end: Int, colorResId: Int): SpannableString =
    SpanStyles.colorSpan(this, context, start, end, colorResId)

fun SpannableString.clickable(start: Int, end: Int, action: () -> Unit, isHide: Boolean): SpannableString =
    SpanStyles.linkSpan(this, start, end, action, isHide)

/** Empties a view model's stream. */
object LiveDataUtils {
    @JvmStatic
    fun <T> reset(data: SettableLiveData<T>) {
        data.value = null
    }
}
