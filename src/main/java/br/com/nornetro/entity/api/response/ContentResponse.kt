/*
 * A generic envelope whose data field is null when the answer lacks it.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentResponse<T>(
    @Json(name = "data") val data: T? = null
)
