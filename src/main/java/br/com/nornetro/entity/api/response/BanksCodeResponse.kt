/*
 * A bank's code and name; absent fields read as 0 and an empty string.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BanksCodeResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "name") val name: String = ""
)
