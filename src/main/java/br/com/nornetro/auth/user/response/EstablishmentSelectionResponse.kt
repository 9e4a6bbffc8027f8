/*
 * Holds a parsed JSON reply for establishment selection, mapping Portuguese keys onto Kotlin
 * properties through an adapter that Moshi generates.
 */
package br.com.nornetro.auth.user.response

import br.com.nornetro.network.entity.EstablishmentItem
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property has a default, so a missing key leaves login null, id empty, code zero, grouped
 * false and both collections empty.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class EstablishmentSelectionResponse(
    @Json(name = "login") val login: String? = null,
    @Json(name = "id") val id: String = "",
    @Json(name = "codigo_entidade") val entityCode: Long = 0,
    @Json(name = "agrupado") val grouped: Boolean = false,
    @Json(name = "permissoes_usuario") val userPermissions: Map<String, String> = emptyMap(),
    @Json(name = "lista_pvs") val establishments: List<EstablishmentItem> = emptyList()
)
