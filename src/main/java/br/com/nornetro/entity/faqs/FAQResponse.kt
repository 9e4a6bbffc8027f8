/*
 * A holder with a generated Moshi adapter for a FAQ list typed as Any, empty by default.
 */
package br.com.nornetro.entity.faqs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQResponse(
    @Json(name = "faqs") val faqs: List<Any> = emptyList()
)
