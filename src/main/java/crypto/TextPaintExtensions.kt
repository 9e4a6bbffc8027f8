/*
 * Copies the font, text size and colour of a text style resource onto a TextPaint.
 */
package crypto

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import android.text.TextPaint

fun TextPaint.applyTextAppearance(context: Context, resId: Int) {
    val typedArray = context.obtainStyledAttributes(resId, R.styleable.TextStyle)
    typeface = typedArray.getTypeface(context, R.styleable.TextStyle_font)
    // Missing attributes fall back to size 0 and colour 0, and a missing font sets a null
    // typeface.
    textSize = typedArray.getDimension(R.styleable.TextStyle_textSize, 0f)
    color = typedArray.getColor(R.styleable.TextStyle_textColor, 0)
    // Recycling comes after every read, since a TypedArray must not be read once recycled.
    typedArray.recycle()
}

// The font of a text style attribute, or null where the style names none.
private fun TypedArray.getTypeface(context: Context, index: Int): Typeface? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }
