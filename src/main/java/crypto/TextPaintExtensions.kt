package crypto

import android.content.Context
import android.text.TextPaint

fun TextPaint.applyTextAppearance(context: Context, resId: Int) {
    val typedArray = context.obtainStyledAttributes(resId, R.styleable.TextStyle)
    typeface = typedArray.getTypeface(context, R.styleable.TextStyle_font)
    textSize = typedArray.getDimension(R.styleable.TextStyle_textSize, 0f)
    color = typedArray.getColor(R.styleable.TextStyle_textColor, 0)
    typedArray.recycle()
}
