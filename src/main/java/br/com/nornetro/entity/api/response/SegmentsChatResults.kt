/*
 * Moshi response model holding an optional list of Segment values read from the JSON field
 * "results". Its toString builds a text prefix at run time with a companion decoder whose loop
 * state lives in DecodeState.
 */
package br.com.nornetro.entity.api.response

import android.text.TextUtils
import androidx.annotation.Keep as ApiModel
import crypto.DecodeState
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel

@ApiModel
@JsonModel(generateAdapter = true)
data class SegmentsChatResults(@JsonField(name = "results") var listResults: List<Segment>? = null) {

    /**
     * The decoded prefix is interned, then listResults and a closing parenthesis are appended; a
     * null list appends as "null".
     */
    override fun toString(): String =
        StringBuilder(decodeChars(charArrayOf(), 10831 - TextUtils.getOffsetAfter("", 0)).intern())
            .append(listResults).append(')').toString()

    private companion object {
        // Every output char is XORed with this seed, so changing it changes every decoded result.
        private var decodeSeed = 5002160306920536217L

        // Decodes an obfuscated string; the shared loop state is kept in DecodeState.
        private fun decodeChars(params: CharArray, key: Int): String {
            // Key and index live in shared DecodeState, so the lock stops concurrent calls from
            // overwriting each other's loop state.
            synchronized(DecodeState.lock) {
                DecodeState.key = key
                val result = CharArray(params.size)
                DecodeState.index = 0
                while (DecodeState.index < params.size) {
                    // At index 0 the index * key term is 0, so only the seed XOR applies to the
                    // first char.
                    result[DecodeState.index] = ((params[DecodeState.index].code xor (DecodeState.index * DecodeState.key)).toLong() xor decodeSeed).toInt().toChar()
                    DecodeState.index++
                }
                return String(result)
            }
        }
    }
}
