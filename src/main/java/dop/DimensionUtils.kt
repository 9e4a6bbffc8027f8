/*
 * Multiplies by the display density without rounding; for example, 16 dp at density 2.5 gives
 * 40.0.
 */
package dop

import android.content.Context

/** Converts density-independent pixels to the screen's pixels. */
object DimensionUtils {
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
