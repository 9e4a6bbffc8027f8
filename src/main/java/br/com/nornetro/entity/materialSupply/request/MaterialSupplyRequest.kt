/*
 * Builds a nested JSON body of the form {"pv":{"pvId":...}} through generated Moshi adapters. pvId
 * is a required string.
 */
package br.com.nornetro.entity.materialSupply.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialSupplyRequest(
    @Json(name = "pv") val pv: Pv
) {
    @JsonClass(generateAdapter = true)
    data class Pv(
        @Json(name = "pvId") val pvId: String
    )
}
