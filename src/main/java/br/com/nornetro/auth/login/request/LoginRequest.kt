/*
 * A login body of login, password and salt, serialized by Moshi's generated adapter.
 */
package br.com.nornetro.auth.login.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "login") val login: String,
    @Json(name = "password") val password: String,
    @Json(name = "salt") val salt: String
)
