/*
 * Maps the receivables-sharing status JSON: a list of establishments, each with an optional
 * authorization. @JsonClass generates the Moshi adapters, so the defaults fill in any missing
 * keys.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareReceivablesStatusResponse(
    @Json(name = "establishments") val establishments: List<Establishment> = emptyList()
) {
    /**
     * An establishment with its pv, name, document and type. authorized stays null when the JSON
     * has no authorization for it.
     */
    @JsonClass(generateAdapter = true)
    data class Establishment(
        @Json(name = "pv") val pv: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "document") val document: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "authorized") val authorized: Authorized? = null
    )

    /**
     * status may be null, while date and user default to empty text.
     */
    @JsonClass(generateAdapter = true)
    data class Authorized(
        @Json(name = "status") val status: String? = null,
        @Json(name = "date") val date: String = "",
        @Json(name = "user") val user: String = ""
    )
}
