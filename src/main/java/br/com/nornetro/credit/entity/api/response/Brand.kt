/*
 * Holds one credit brand entry from an API response, with Moshi mapping three JSON keys onto
 * string properties.
 */
package br.com.nornetro.credit.entity.api.response

import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import dop.ResponseModel

/**
 * Moshi's generated adapter keeps a property's default when its key is missing from the JSON.
 */
@ResponseModel
@JsonModel(generateAdapter = true)
data class Brand(
    @JsonField(name = "codigoOperacao")
    val creditBrandOperationCode: String = "",

    @JsonField(name = "codigoBandeira")
    val creditBrandBrandCode: String = "",

    @JsonField(name = "bandeira")
    val creditBrand: String = ""
)
