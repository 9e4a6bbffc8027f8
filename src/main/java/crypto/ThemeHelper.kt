/*
 * Reads one theme attribute through a TypedArray and recycles it in finally, so it is released
 * even when getDrawable throws.
 */
package crypto

import android.content.Context
import android.graphics.drawable.Drawable

/** Reads values of the current theme. */
object ThemeHelper {
    /** The drawable that the theme attribute [attr] names, or null where the theme sets none. */
    @JvmStatic
    fun resolveDrawable(context: Context, attr: Int): Drawable? {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return values.getDrawable(0)
        } finally {
            values.recycle()
        }
    }
}
