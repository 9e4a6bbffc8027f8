/*
 * Wraps a response's daily sales list, read by a Moshi-generated adapter from the salesDaily key;
 * a missing key gives null.
 */
package br.com.nornetro.entity.api.response

import br.com.nornetro.entity.sales.SalesOfDay
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class SaleResults(
    @Json(name = "salesDaily") val dailySales: List<SalesOfDay>?
)
