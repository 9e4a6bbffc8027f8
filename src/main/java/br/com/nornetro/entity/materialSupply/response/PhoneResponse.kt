package br.com.nornetro.entity.materialSupply.response

import serialization.GeneratedAdapter
import serialization.JsonField
import serialization.KeepModel

@KeepModel
@GeneratedAdapter(enabled = true)
data class PhoneResponse(
    @JsonField(name = "ddd") val ddd: String = "",
    @JsonField(name = "telefone") val number: String = ""
)
