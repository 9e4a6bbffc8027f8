package br.com.nornetro.salessimulation.entity.response

/** A product's modality in the commercial conditions: its feature code, fee, deadline and fee levels, its term, label, id and tax. */
data class Modality(
    val featureCode: Int = 0,
    val fee: Double = 0.0,
    val deadline: String = "",
    val levels: List<Level> = emptyList(),
    val productId: String = "",
    val modalityLabel: String = "",
    val modalityId: Int = 0,
    val tax: Double = 0.0
)
