/*
 * Moshi request body with a pv number, sender type and name, serialized under keys identical to
 * the property names.
 */
package br.com.nornetro.credit.entity.api.request

import com.squareup.moshi.Json as FieldName
import crypto.SenderType
import com.squareup.moshi.JsonClass as SerializableModel

/**
 * Moshi's code generator emits this class's JSON adapter.
 */
@SerializableModel(generateAdapter = true)
data class CreditTokenRequest(
    @FieldName(name = "pv") val pv: Int,
    @FieldName(name = "senderType") val senderType: SenderType,
    @FieldName(name = "name") val name: String
)
