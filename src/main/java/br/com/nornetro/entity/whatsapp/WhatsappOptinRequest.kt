/*
 * Moshi-serialized request carrying an opt-in flag as "option" and a phone number as "telefone".
 */
package br.com.nornetro.entity.whatsapp

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class WhatsappOptinRequest(
    @Json(name = "option")
    val status: Boolean,
    @Json(name = "telefone")
    val phoneNumber: String)
