/*
 * Moshi maps the Portuguese JSON keys to these properties, and each property falls back to 0 or an
 * empty string when its key is absent.
 */
package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
class DomainValidationResponse(
    @Json(name = "codigo")
    val code: Int = 0,

    @Json(name = "mensagem")
    val message: String = "",

    @Json(name = "tipoEnvio")
    val sendType: String = "",

    @Json(name = "codigoEntidade")
    val entityCode: String = ""
)
