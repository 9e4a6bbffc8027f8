/*
 * Holds the biometry activation reply, read from the JSON key tokenTouchId by a Moshi-generated
 * adapter.
 */
package br.com.nornetro.auth.login.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * If that key is absent, the generated adapter keeps the empty-string default.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ActiveBiometryResponse(
    @Json(name = "tokenTouchId")
    val tokenTouchId: String = ""
)
