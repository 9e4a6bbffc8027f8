/*
 * Goes through AppCompatResources rather than the platform's getDrawable, so vector resources load
 * the same way on every supported platform level.
 */
package dop

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** A drawable resource, as AppCompat loads it (vectors included). */
object DrawableResources {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
