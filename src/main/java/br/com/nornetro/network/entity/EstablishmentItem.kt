/*
 * A type with a generated Moshi adapter, holding a disabled flag and type text that default to
 * false and empty.
 */
package br.com.nornetro.network.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstablishmentItem(
    val disabled: Boolean = false,
    val type: String = ""
)
