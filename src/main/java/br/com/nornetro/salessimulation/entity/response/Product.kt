package br.com.nornetro.salessimulation.entity.response

/** A card brand's product in the commercial conditions: its banner code and its modalities. */
data class Product(
    val bannerCode: Int = 0,
    val modalities: List<Modality> = emptyList()
)
