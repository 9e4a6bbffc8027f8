/*
 * Carries one help subcategory parsed by Moshi, its name read from the "subCategory" key; absent
 * id or selector keys keep their empty defaults.
 */
package br.com.nornetro.entity.help

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
class OnlineSubCategory(
    @Json(name = "subCategory") val name: String,
    @Json(name = "id") val id: String = "",
    @Json(name = "selector") val selector: String = ""
)
