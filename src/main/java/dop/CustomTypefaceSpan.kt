/*
 * A span that puts one given typeface on the paint both when text is drawn and when it is
 * measured.
 */
package dop

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

public class CustomTypefaceSpan public constructor(private val typeface: Typeface) :
    MetricAffectingSpan() {

    private companion object {
        fun applyTypeface(
            paint: Paint,
            typeface: Typeface
        ) {
            paint.typeface = typeface
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        applyTypeface(tp, typeface)
    }

    /**
     * Measuring with the same typeface keeps the computed text widths in line with the glyphs that
     * are drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
