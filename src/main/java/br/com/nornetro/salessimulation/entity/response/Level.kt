package br.com.nornetro.salessimulation.entity.response

/** One fee level of a modality: the level number, its fee and its deadline; its tax, installment and term. */
data class Level(
    val level: Int = 0,
    val fee: Double = 0.0,
    val deadline: String = "",
    val id: Double = 0.0,
    val label: Int = 0,
    val productId: String = ""
)
