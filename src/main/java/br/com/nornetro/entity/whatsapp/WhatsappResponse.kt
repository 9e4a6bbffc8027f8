/*
 * Moshi model for a reply whose only field is the boolean "status".
 */
package br.com.nornetro.entity.whatsapp

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
class WhatsappResponse(
    @Json(name = "status")
    val status: Boolean)
