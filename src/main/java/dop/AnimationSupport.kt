/*
 * Gives two drawing helpers: a check of the system's animator duration scale, and a drawable that
 * paints an anti-aliased circle in a color read once from a theme style. The drawable reads its
 * color only at construction, so a later theme change does not reach it. Alpha and color filter go
 * straight to the one Paint that draw also uses.
 */
package dop

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.provider.Settings

object AnimationSupport {
    /** Whether the system plays animations (its animator duration scale isn't 0). */
    @JvmStatic
    fun animationsEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}

/** A circle in the color that a theme style gives (ThemedImage's color). */
class ThemedDrawable(context: Context, styleRes: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.theme.obtainStyledAttributes(styleRes, R.styleable.ThemedImage)
        // A style without the color attribute falls back to the fixed opaque default given here.
        paint.color = array.getColor(R.styleable.ThemedImage_color, 0xFF9E9E9E.toInt())
        array.recycle()
    }

    override fun draw(canvas: Canvas) {
        // The radius is half the shorter side, so in 100x60 bounds the circle has radius 30 and
        // stays inside them.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), minOf(bounds.width(), bounds.height()) / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
