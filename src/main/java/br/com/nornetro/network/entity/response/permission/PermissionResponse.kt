/*
 * Moshi model pairing the "entidade" company and the "usuario" user of a permission response.
 */
package br.com.nornetro.network.entity.response.permission

import br.com.nornetro.network.entity.Company
import br.com.nornetro.network.entity.User
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Both fields default to newly constructed objects, so the generated adapter fills in whichever
 * key the JSON omits.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class PermissionResponse(
    @Json(name = "entidade")
    val company: Company = Company(),
    @Json(name = "usuario")
    val user: User = User())
