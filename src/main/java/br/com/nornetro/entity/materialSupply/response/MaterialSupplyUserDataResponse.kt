/*
 * Models a user's contact and address, read by a generated Moshi adapter from the JSON keys
 * "contato" and "endereco".
 */
package br.com.nornetro.entity.materialSupply.response

import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import androidx.annotation.Keep as KeepModel

/**
 * If either key is absent from the JSON, the defaults supply a freshly constructed object, so
 * neither property is ever null.
 */
@KeepModel
@JsonModel(generateAdapter = true)
data class MaterialSupplyUserDataResponse(
    @JsonField(name = "contato")
    val contact: ContactResponse = ContactResponse(),

    @JsonField(name = "endereco")
    val address: ContactAddress = ContactAddress()
)
