/*
 * Holds a contact parsed by Moshi from JSON keys "nome", "email" and "telefone" into name, address
 * and phone.
 */
package br.com.nornetro.entity.materialSupply.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The generated adapter uses the empty-string and empty PhoneResponse defaults when a key is
 * absent from the JSON.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ContactResponse(
    @Json(name = "nome")
    val name: String = "",
    @Json(name = "email")
    val address: String = "",
    @Json(name = "telefone")
    val phone: PhoneResponse = PhoneResponse()
)
