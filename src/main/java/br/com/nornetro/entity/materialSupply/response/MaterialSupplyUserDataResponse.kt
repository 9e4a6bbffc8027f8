package br.com.nornetro.entity.materialSupply.response

import crypto.JsonField
import crypto.JsonModel
import crypto.KeepModel

@KeepModel
@JsonModel(generateAdapter = true)
data class MaterialSupplyUserDataResponse(
    @JsonField("contato")
    val contact: ContactResponse = ContactResponse(),

    @JsonField("endereco")
    val address: ContactAddress = ContactAddress()
)
