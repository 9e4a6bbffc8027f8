/*
 * Moshi-generated adapter model for a Pix service status reply; an absent success key falls back
 * to false and an absent status to an empty string. Situation holds the service code, description
 * and state text.
 */
package br.com.nornetro.entity.api.response

@dop.`findByOperantionType$default`
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class PixStatusResponse(
    @com.squareup.moshi.Json(name = "success")
    val success: Boolean = false,
    @com.squareup.moshi.Json(name = "situation")
    val situation: Situation?,

    @com.squareup.moshi.Json(name = "status")
    val status: String? = ""
) {
    // The three Situation strings default to empty when their hyphenated keys are absent.
    @dop.`findByOperantionType$default`
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    class Situation(
        @com.squareup.moshi.Json(name = "codigo-servico")
        val code: String = "",
        @com.squareup.moshi.Json(name = "descricao-servico")
        val description: String = "",
        @com.squareup.moshi.Json(name = "situacao-servico")
        val statusDescription: String = ""
    )
}
