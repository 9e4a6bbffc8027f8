package br.com.nornetro.salessimulation.entity.response

/** One fee level of a modality: the level number, its fee and its deadline. */
data class Level(
    val level: Int = 0,
    val fee: Double = 0.0,
    val deadline: String = ""
)
