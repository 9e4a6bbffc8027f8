/*
 * Moshi request body with a status string and a flex-field object nested as a JSON object, each
 * under its own property name.
 */
package br.com.nornetro.credit.entity.api.request

import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as SerializableModel

@SerializableModel(generateAdapter = true)
data class CreditUpdateProtocolRequest(
    @FieldName(name = "status") val status: String,
    @FieldName(name = "flexField") val flexField: CreditProtocolFlexFieldRequest
)
