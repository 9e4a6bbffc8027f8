/*
 * A JSON body that nests a single pixSecret string under details, as
 * {"details":{"pixSecret":...}}.
 */
package br.com.nornetro.entity.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixUpdateProtocolRequest(
    @Json(name = "details") val details: Details
) {
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "pixSecret") val pixSecret: String
    )
}
