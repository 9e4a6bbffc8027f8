/*
 * View, attribute, paint and bitmap helpers for avatar drawing. Each one delegates to a single
 * platform or AndroidX call. The font reader treats resource id 0, meaning the attribute is unset,
 * as no font.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat

// View, attribute and bitmap helpers that UserAvatarView calls.

fun View.setupAccessibility(contentDescription: String) {
    this.contentDescription = contentDescription
}

/** The font that attribute [index] names, or null where it names none. */
fun TypedArray.getTypefaceCompat(context: Context, index: Int): Typeface? =
    getResourceId(index, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }

/** Applies the text appearance style [resId] (size, colour, typeface) to this paint. */
fun TextPaint.applyTextAppearance(context: Context, resId: Int) {
    // Creates a temporary span only to reuse its style parsing; updateDrawState then writes the
    // style's values onto this paint.
    TextAppearanceSpan(context, resId).updateDrawState(this)
}

/**
 * Truncates rather than rounds, so 47.9 by 31.2 gives 47 by 31, and filtering smooths the result;
 * a side that truncates to 0 makes createScaledBitmap throw.
 */
fun Bitmap.scaleTo(width: Double, height: Double): Bitmap =
    Bitmap.createScaledBitmap(this, width.toInt(), height.toInt(), true)
