/*
 * Maps a JSON response with a list of fields, a numeric code and a description onto a
 * Moshi-generated model, where defaults fill in missing keys. toString joins decoded literal
 * pieces with the field values. Decoding locks DecodeHelper.lock because the loop index and key
 * are shared static state that concurrent callers would otherwise overwrite.
 */
package br.com.nornetro.positiveconfirmation.entity.api.response

import crypto.DecodeHelper
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import crypto.ResponseModel

@ResponseModel
@JsonModel(generateAdapter = true)
data class AskResponse(
    @JsonName(name = "campos")
    val fields: List<Field> = emptyList(),
    @JsonName(name = "codigo")
    val code: Int = 0,
    @JsonName(name = "descricao")
    val description: String = ""
) {
    override fun toString(): String =
        StringBuilder(decodeString(charArrayOf(), 64849).intern())
            .append(fields)
            .append(decodeString(charArrayOf(), 58403).intern())
            .append(code)
            .append(decodeString(charArrayOf(), 38303).intern())
            .append(description)
            .append(')')
            .toString()

    private companion object {
        private var xorKey: Long = 8391115532112381680L

        // XORs every char with its position times the key and with the class-wide xorKey,
        // using the shared DecodeHelper state under its lock.
        private fun decodeString(cs: CharArray, key: Int): String = synchronized(DecodeHelper.lock) {
            // The key must be stored before the loop, which rereads DecodeHelper.key for every
            // char.
            DecodeHelper.key = key

            val decoded = CharArray(cs.size)
            DecodeHelper.index = 0
            while (DecodeHelper.index < cs.size) {
                decoded[DecodeHelper.index] =
                    (cs[DecodeHelper.index].code xor DecodeHelper.index * DecodeHelper.key xor xorKey.toInt()).toChar()
                DecodeHelper.index++
            }
            String(decoded)
        }
    }
}
