package br.com.nornetro.credit.entity.api.request

import crypto.FieldName
import crypto.SenderType
import crypto.SerializableModel

@SerializableModel(generateAdapter = true)
data class CreditTokenRequest(
    @FieldName(name = "pv") val pv: Int,
    @FieldName(name = "senderType") val senderType: SenderType,
    @FieldName(name = "name") val name: String
)
