/*
 * Models one page of tracking results read from JSON through a Moshi-generated adapter: the item
 * list plus paging fields. equals and hashCode cover the same five properties, so equal pages also
 * hash alike. toString joins the property values with text pieces that the companion's decode
 * builds at run time while holding a shared lock.
 */
package br.com.nornetro.entity.api.response

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep as ApiModel
import dop.CharDecodeLock
import com.squareup.moshi.JsonClass as JsonModelConfig
import com.squareup.moshi.Json as JsonName

@ApiModel
@JsonModelConfig(generateAdapter = true)
public data class TrackingResponse(@JsonName(name = "content")
val content: List<TrackingItemResponse> = emptyList(), @JsonName(name = "currentPageIndex")
public var currentPageIndex: String, @JsonName(name = "currentPageSize")
public var currentPageSize: String, @JsonName(name = "hasNextPage")
public var hasNextPage: Boolean, @JsonName(name = "hasPreviousPage")
public var hasPreviousPage: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TrackingResponse && content == other.content
                && currentPageIndex == other.currentPageIndex
                && currentPageSize == other.currentPageSize
                && hasNextPage == other.hasNextPage
                && hasPreviousPage == other.hasPreviousPage
    }

    /**
     * Mixes each property with the usual multiply-by-31 step, with each boolean adding 1 or 0, and
     * uses the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (currentPageIndex.hashCode())
        result = 31 * result + (currentPageSize.hashCode())
        result = 31 * result + (if (hasNextPage) 1 else 0)
        result = 31 * result + (if (hasPreviousPage) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Each decoded piece is interned, so repeated calls reuse one String instance per piece.
        return decode(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern() + content+ decode(charArrayOf(), View.getDefaultSize(0, 0)).intern() + currentPageIndex+
                decode(charArrayOf(), Color.rgb(0, 0, 0) + 16777216).intern() + currentPageSize+ decode(charArrayOf(), View.combineMeasuredStates(0, 0)).intern() +hasNextPage+ 
                decode(charArrayOf(), Color.green(0)).intern() +hasPreviousPage+ ')'
    }

    companion object {
        private val decodeKey: Long = 6119626253000637458L

        // Decodes an obfuscated string constant; the first four chars of the expanded array seed the XOR and are dropped
        private fun decode(chars: CharArray, seed: Int): String {
            // index and offset live on CharDecodeLock rather than in locals, so concurrent calls
            // would overwrite each other's loop counters without this lock.
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.decodeChars(decodeKey, chars, seed)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    // Position 6, for example, is XORed with position 2 and with offset 2 times
                    // decodeKey, then cut to a char.
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong()
                            xor decoded[CharDecodeLock.index % 4].code.toLong()
                            xor (CharDecodeLock.offset * decodeKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
