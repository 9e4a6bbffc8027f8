/*
 * Draws a string as text in a given typeface, sized to the bounds' height and centred in both
 * directions, so the icon follows whatever bounds it is given.
 */
package dop

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Draws one glyph of an icon font (the icon's name in that font) centred in its bounds. */
class IconFontDrawable(
    private val context: Context,
    private val icon: String,
    typeface: Typeface?,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against context.
     */
    fun setColorRes(colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val area = bounds
        paint.textSize = area.height().toFloat()
        // ascent is negative and descent positive, so subtracting their half-sum lowers the
        // baseline until the text's middle sits on the centre. For example, centre 50, ascent -80
        // and descent 20 give baseline 80.
        val baseline = area.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(icon, area.exactCenterX(), baseline, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
