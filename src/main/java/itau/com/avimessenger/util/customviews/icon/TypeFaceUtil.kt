/*
 * Applies a font file from the app's assets to a TextView. Each Typeface is created once and kept
 * in a shared map keyed by asset path, so later calls for the same path reuse it.
 */
package itau.com.avimessenger.util.customviews.icon

import android.content.res.AssetManager
import android.graphics.Typeface
import android.widget.TextView

import java.util.HashMap

class TypeFaceUtil {

    object Fonts {
        const val ITAU_ICONS = "fonts/itaufonts_master_24px_v21.ttf"
    }

    companion object {

        /**
         * Entries are never removed, so each distinct path stays loaded for the life of the
         * process.
         */
        private val FONTS_CACHE = HashMap<String, Typeface>()

        fun setTypeFaceIcon(view: TextView, font: String) {
            val assetManager = view.context.assets
            view.typeface = load(assetManager, font)
        }

        // Each font asset is created once and then served from the cache
        private fun load(assetManager: AssetManager, filePath: String): Typeface? {
            return if (!FONTS_CACHE.containsKey(filePath)) {
                val tf = Typeface.createFromAsset(assetManager, filePath)
                FONTS_CACHE[filePath] = tf
                tf
            } else {
                FONTS_CACHE[filePath]
            }
        }
    }
}
