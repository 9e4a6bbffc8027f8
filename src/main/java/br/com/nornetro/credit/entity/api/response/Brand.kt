package br.com.nornetro.credit.entity.api.response

import dop.JsonField
import dop.JsonModel
import dop.ResponseModel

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
