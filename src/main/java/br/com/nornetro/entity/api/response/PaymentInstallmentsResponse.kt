/*
 * Wraps the installments list parsed by Moshi; it is empty when the JSON has no such field.
 */
package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * generateAdapter makes Moshi generate this class's adapter at build time instead of using
 * reflection.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class PaymentInstallmentsResponse(
    @Json(name = "installments")
    val installments: List<InstallmentResponse> = listOf()
)
