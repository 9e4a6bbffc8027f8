package dop

import android.content.Context

object DimensionUtils {
    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
