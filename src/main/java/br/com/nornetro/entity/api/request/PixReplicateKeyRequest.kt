/*
 * A JSON body with a point of sale, the user's email and a list of further points of sale, all
 * required.
 */
package br.com.nornetro.entity.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixReplicateKeyRequest(
    @Json(name = "pointOfSale") val pointOfSale: Int,
    @Json(name = "userEmail") val userEmail: String,
    @Json(name = "pointOfSales") val pointOfSales: List<Int>
)
