/*
 * Builds a JSON body with token and code through a generated Moshi adapter; both are required
 * non-null strings.
 */
package br.com.nornetro.notification.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTokenRequest(
    @Json(name = "token") val token: String,
    @Json(name = "code") val code: String
)
