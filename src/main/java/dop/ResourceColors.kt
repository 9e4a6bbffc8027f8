package dop

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** Colour look-ups by resource id, handed on to AndroidX. */
object ResourceColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
