package br.com.nornetro.salessimulation.entity.response

/** A product's modality in the commercial conditions: its feature code, fee, deadline and fee levels. */
data class Modality(
    val featureCode: Int = 0,
    val fee: Double = 0.0,
    val deadline: String = "",
    val levels: List<Level> = emptyList()
)
