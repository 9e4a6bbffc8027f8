/*
 * A JSON body with a point of sale, email, bank code and name, and account and agency numbers. No
 * field has a default, so all of them must be given.
 */
package br.com.nornetro.entity.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixConfirmationRequest(
    @Json(name = "pointOfSale") val pointOfSale: Int,
    @Json(name = "email") val email: String,
    @Json(name = "bankAccountCode") val bankAccountCode: Int,
    @Json(name = "bankName") val bankName: String,
    @Json(name = "numberAccount") val numberAccount: String,
    @Json(name = "agencyNumber") val agencyNumber: String
)
