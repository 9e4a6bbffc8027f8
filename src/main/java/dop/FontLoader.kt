package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads Typeface objects with caching for reuse.
 */
object FontLoader {
    private val cache = mutableMapOf<String, Typeface>()

    /**
     * Loads a Typeface from TypedArray at given index.
     * Tries the resource ID; if there is none or loading it fails, uses the font family name with caching.
     */
    @JvmStatic
    fun load(array: TypedArray, context: Context, index: Int): Typeface? {
        // Try resource ID first
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            try {
                return ResourcesCompat.getFont(context, resourceId)
            } catch (e: Exception) {
                // Fall back to the font family string with cache
                val fontFamily = array.getString(index)
                return fontFamily?.let { createCachedTypeface(it) }
            }
        }
        return array.getString(index)?.let { createCachedTypeface(it) }
    }

    private fun createCachedTypeface(fontFamily: String): Typeface {
        synchronized(cache) {
            return cache.getOrPut(fontFamily) {
                Typeface.create(fontFamily, Typeface.NORMAL)
            }
        }
    }

    /**
     * Gets resource ID from TypedArray for font.
     */
    @JvmStatic
    fun getResourceId(array: TypedArray, index: Int): Int =
        array.getResourceId(index, 0)

    /** The font resource [fontRes], or null when it can't be loaded. */
    @JvmStatic
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
