package br.com.nornetro.salessimulation.entity.response

import json.AdapterGeneration
import json.JsonField
import json.JsonModel

@JsonModel
@AdapterGeneration(enabled = true)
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
