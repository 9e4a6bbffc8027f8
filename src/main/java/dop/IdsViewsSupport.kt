/*
 * Gathers helpers for the design-system views. One copies a text appearance's size, color and font
 * onto a TextPaint, and another turns a Drawable into a Bitmap. centerCrop fills a target size
 * from the middle of a bitmap, and StyleIds exposes the divider's styleable with zero default
 * style values.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat

/** Marks the design-system views; no caller uses a member. */
interface IdsComponent

/** Applies a text appearance that a styled attribute names to a paint: its size, color and font. */
object TextAppearanceHelper {
    @JvmStatic
    fun applyTextAppearance(paint: TextPaint, context: Context, typedArray: TypedArray, index: Int) {
        val appearance = typedArray.getResourceId(index, 0)
        if (appearance == 0) return
        val array = context.obtainStyledAttributes(appearance, R.styleable.TextStyle)
        // Each attribute falls back to the paint's current value, so an appearance that sets only
        // a color keeps the existing size and typeface.
        paint.textSize = array.getDimension(R.styleable.TextStyle_textSize, paint.textSize)
        paint.color = array.getColor(R.styleable.TextStyle_textColor, paint.color)
        val font = array.getResourceId(R.styleable.TextStyle_font, 0)
        if (font != 0) paint.typeface = ResourcesCompat.getFont(context, font)
        array.recycle()
    }
}

object BitmapConverter {
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}

/** The middle of [bitmap], scaled to cover [width] by [height] and cropped to it. */
fun BitmapScaler.centerCrop(bitmap: Bitmap, width: Double, height: Double): Bitmap {
    // The larger ratio makes the scaled bitmap cover both sides. For example, 200 by 100 into 100
    // by 100 gives scale 1.0, then x 50 and y 0, which crops the middle 100 by 100.
    val scale = maxOf(width / bitmap.width, height / bitmap.height)
    // A size that rounds down to 0 is raised to 1, because createScaledBitmap rejects zero widths
    // and heights.
    val scaled = Bitmap.createScaledBitmap(
        bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
    )
    val x = ((scaled.width - width) / 2).toInt().coerceAtLeast(0)
    val y = ((scaled.height - height) / 2).toInt().coerceAtLeast(0)
    return Bitmap.createBitmap(
        scaled, x, y, width.toInt().coerceIn(1, scaled.width - x), height.toInt().coerceIn(1, scaled.height - y)
    )
}

/** The divider's styleable: its thickness and color; it has no default style. */
object StyleIds {
    object Defaults {
        const val defStyleAttr = 0
    }

    object Styles {
        const val defStyleRes = 0
    }

    object Attrs {
        @JvmField val styleable: IntArray = R.styleable.IdsDivider
        @JvmField val thickness = R.styleable.IdsDivider_thickness
        @JvmField val color = R.styleable.IdsDivider_color
    }
}
