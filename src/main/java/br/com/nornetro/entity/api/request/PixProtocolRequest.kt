/*
 * A JSON body with email and bank details nested under details and a soap number beside them.
 * Moshi's generated adapters write both levels, and every field is required.
 */
package br.com.nornetro.entity.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixProtocolRequest(
    @Json(name = "details") val details: Details,
    @Json(name = "soap") val soap: Int
) {
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "email") val email: String,
        @Json(name = "bankName") val bankName: String,
        @Json(name = "agencyNumber") val agencyNumber: String,
        @Json(name = "accountCurrent") val accountCurrent: String
    )
}
