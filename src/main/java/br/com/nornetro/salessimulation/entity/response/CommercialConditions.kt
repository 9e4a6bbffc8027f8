/*
 * Models a commercial-conditions response that Moshi parses into banner and flex product lists, a
 * unique-price flag with its price details, and vouchers; absent JSON keys take the empty
 * defaults.
 */
package br.com.nornetro.salessimulation.entity.response

import com.squareup.moshi.JsonClass as AdapterGeneration
import com.squareup.moshi.Json as JsonField
import androidx.annotation.Keep as JsonModel

/**
 * This alias is androidx Keep, so code shrinking keeps the class for the compile-time Moshi
 * adapter.
 */
@JsonModel
@AdapterGeneration(generateAdapter = true)
data class CommercialConditions(
    @JsonField(name = "banner")
    val banner: List<Product> = emptyList(),
    @JsonField(name = "flex")
    val flex: List<Product> = emptyList(),
    @JsonField(name = "isUniquePrice")
    val isUniquePrice: Boolean = false,
    @JsonField(name = "uniquePrice")
    val uniquePrice: CommercialConditionsUniquePrice = CommercialConditionsUniquePrice(),
    @JsonField(name = "vouchers")
    val vouchers: List<Voucher> = emptyList()
)
