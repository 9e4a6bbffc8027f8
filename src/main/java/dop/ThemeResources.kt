/*
 * Static wrappers that resolve a colour or drawable resource id through ContextCompat; getDrawable
 * may return null.
 */
package dop

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ThemeResources {
    @JvmStatic fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
