/*
 * Holds a link and its text, read from JSON through a Moshi-generated adapter and kept by the Keep
 * annotation; toString joins both fields with two strings built at runtime by the companion's XOR
 * routine.
 */
package br.com.nornetro.entity.api.response

import android.view.ViewConfiguration
import androidx.annotation.Keep as AdapterModel
import support.DecoderState
import com.squareup.moshi.JsonClass as GeneratedAdapter
import com.squareup.moshi.Json as SerializedField

@AdapterModel
@GeneratedAdapter(generateAdapter = true)
data class EventLink(
    @SerializedField(name = "link") var link: String?,
    @SerializedField(name = "text") var text: String,
) {
    override fun toString(): String = buildString {
        append(decrypt(charArrayOf(), 18839 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
        // A null link is appended as the four characters "null".
        append(link)
        append(decrypt(charArrayOf(), 49891 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
        append(text)
        append(')')
    }

    private companion object {
        private const val XOR_KEY = -5771519882820572629L

        // Each char is XORed with its index times the seed and with XOR_KEY.
        private fun decrypt(encoded: CharArray, seed: Int): String {
            // The lock serializes use of the shared DecoderState key and index, so concurrent
            // calls cannot overwrite each other's loop position.
            synchronized(DecoderState.lock) {
                DecoderState.key = seed
                val result = CharArray(encoded.size)
                DecoderState.index = 0
                while (DecoderState.index < encoded.size) {
                    val idx = DecoderState.index
                    // For example, at index 2 with key 10, the char is XORed with 20 and then with
                    // the low 32 bits of XOR_KEY.
                    result[idx] = (encoded[idx].code xor (idx * DecoderState.key) xor XOR_KEY.toInt()).toChar()
                    DecoderState.index++
                }
                return String(result)
            }
        }
    }
}
