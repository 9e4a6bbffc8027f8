/*
 * Describes one help category parsed by Moshi, with JSON "category" filling name; the three
 * nullable fields may be null.
 */
package br.com.nornetro.entity.help

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class HelpCategory(
    @Json(name = "category") val name: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "subCategories") val subCategories: List<HelpSubCategory>?,
    @Json(name = "selector") val selector: String?,
    @Json(name = "reducedTitle") val reducedTitle: String?

)
