/*
 * Reads a colour written as a JSON array of fractions into an opaque Android colour int.
 */
package dop

import android.graphics.Color
import com.squareup.moshi.JsonReader

/** JSON reading helpers of the animation parsers. */
object JsonUtils {

    /** Reads a color given as an array of red, green and blue fractions (0..1); further values are skipped. */
    @JvmStatic
    fun readColor(reader: JsonReader): Int {
        reader.beginArray()
        // Each fraction is multiplied by 255 and truncated, so 0.5 gives 127 and 1.0 gives 255.
        val red = (reader.nextDouble() * 255).toInt()
        val green = (reader.nextDouble() * 255).toInt()
        val blue = (reader.nextDouble() * 255).toInt()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        reader.endArray()
        return Color.argb(255, red, green, blue)
    }
}
