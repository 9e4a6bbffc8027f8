/*
 * A JSON body listing establishments, each with a required pv, name, document and type.
 * ShareReceivablesRepository builds it straight from its caller's list.
 */
package br.com.nornetro.entity.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareReceivablesRemoveRequest(
    @Json(name = "establishments") val establishments: List<Establishment>
) {
    @JsonClass(generateAdapter = true)
    data class Establishment(
        @Json(name = "pv") val pv: Int,
        @Json(name = "name") val name: String,
        @Json(name = "document") val document: String,
        @Json(name = "type") val type: String
    )
}
