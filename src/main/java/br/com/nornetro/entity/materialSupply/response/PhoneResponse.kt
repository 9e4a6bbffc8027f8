/*
 * Holds a phone entry read from JSON by a Moshi-generated adapter, where absent keys become empty
 * strings.
 */
package br.com.nornetro.entity.materialSupply.response

import com.squareup.moshi.JsonClass as GeneratedAdapter
import com.squareup.moshi.Json as JsonField
import androidx.annotation.Keep as KeepModel

@KeepModel
@GeneratedAdapter(generateAdapter = true)
data class PhoneResponse(
    @JsonField(name = "ddd") val ddd: String = "",
    @JsonField(name = "telefone") val number: String = ""
)
