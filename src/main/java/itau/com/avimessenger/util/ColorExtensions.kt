/*
 * Color lookups made through a view's own context, so a themed view gets its theme's values.
 */
package itau.com.avimessenger.util

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/** The color the view's theme gives the attribute. */
fun View.getColorFromAttr(attrColor: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attrColor, typedValue, true)
    // References are resolved because the last argument is true. An attribute the theme lacks
    // leaves data at 0.
    return typedValue.data
}

/** The colour resource's value in the view's context. */
fun View.getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
