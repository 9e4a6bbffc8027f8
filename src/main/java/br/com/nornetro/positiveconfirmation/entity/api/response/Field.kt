/*
 * Holds one API response entry that a Moshi-generated adapter reads from the JSON keys campo,
 * mascara and resposta.
 */
package br.com.nornetro.positiveconfirmation.entity.api.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * A JSON key that is absent leaves its property at the empty-string default.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class Field (
    @Json(name = "campo")
    val field: String = "",

    @Json(name = "mascara")
    val mask: String = "",

    @Json(name = "resposta")
    val answer: String = ""
)
