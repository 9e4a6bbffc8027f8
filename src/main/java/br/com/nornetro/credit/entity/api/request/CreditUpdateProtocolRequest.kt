package br.com.nornetro.credit.entity.api.request

import crypto.FieldName
import crypto.SerializableModel

@SerializableModel(generateAdapter = true)
data class CreditUpdateProtocolRequest(
    @FieldName(name = "status") val status: String,
    @FieldName(name = "flexField") val flexField: CreditProtocolFlexFieldRequest
)
