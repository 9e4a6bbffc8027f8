/*
 * Applies a typeface to the range [start, end) of a spannable. With SPAN_EXCLUSIVE_EXCLUSIVE, text
 * inserted later at either edge does not take the font.
 */
package dop

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.TypefaceSpan

/** Sets a font on a range of a text. */
object FontSpanUtils {

    fun setFontSpan(spannable: Spannable, start: Int, end: Int, font: Typeface) {
        spannable.setSpan(TypefaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
