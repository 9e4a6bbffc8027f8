package br.com.nornetro.salessimulation.entity.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/** A sale's simulation: the value the rates are calculated on, and the rates of each feature. */
data class SimulationResponse(
    @Json(name = "valueBaseCalcule") val valueBaseCalcule: BigDecimal = BigDecimal.ZERO,
    @Json(name = "taxes") val taxes: List<Tax> = emptyList()
)
