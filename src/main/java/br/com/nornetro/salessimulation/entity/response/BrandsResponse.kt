/*
 * Moshi response model whose generated adapter reads the JSON "brands" array; since brands is
 * non-null, a missing key makes parsing fail.
 */
package br.com.nornetro.salessimulation.entity.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class BrandsResponse(
    @Json(name = "brands")
    val brands: List<SimulationBrand>
)
