/*
 * Applies a loaded typeface to a range of a spannable string, loading it through the host's
 * application context.
 */
package dop

import android.content.Context
import android.text.SpannableString

object TypefaceSpanHelper {
    private var counter = 1
    private var savedCounter = 0

    @JvmStatic
    fun applyTypeface(
        string: SpannableString,
        listener: ContextHost,
        fontId: Int,
        start: Int,
        end: Int
    ) {
        val i3 = savedCounter + 3
        counter = i3 % 128
        val activity = listener.getApplication() as Context
        val type = FontLoader.loadTypeface(activity, fontId)
        // When FontLoader returns null, no span is set and the string is left unchanged.
        if (type != null) {
            string.setSpan(CustomTypefaceSpan(type), start, end, 18)
            val i5 = counter + 49
            savedCounter = i5 % 128
        }
    }
}
