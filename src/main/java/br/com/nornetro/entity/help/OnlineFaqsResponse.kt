/*
 * Holds the online help payload, categories plus FAQs, read from matching JSON keys by a
 * Moshi-generated adapter.
 */
package br.com.nornetro.entity.help

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
class OnlineFaqsResponse(
    @Json(name = "categories") val categories: List<OnlineCategory>,
    @Json(name = "faqs") val faqs: List<OnlineFaq>
)
