package itau.com.avimessenger.util

import android.util.TypedValue
import android.view.View

/** The color the view's theme gives the attribute. */
fun View.getColorFromAttr(attrColor: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}
