/*
 * Moshi-serialized request body holding an integer code and its answer.
 */
package br.com.nornetro.positiveconfirmation.entity.api.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The JSON keys stay codigo and resposta, whatever the Kotlin property names are.
 */
@JsonClass(generateAdapter = true)
data class AskRequest(
    @Json(name = "codigo")
    val code: Int,
    @Json(name = "resposta")
    val answer: BaseAnswer
)
