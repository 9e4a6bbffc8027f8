package br.com.nornetro.salessimulation.entity.response

/**
 * A card brand's product in the commercial conditions: its banner code and its modalities, and the
 * brand's id, name and modalities as [CommercialConditionsResponse] builds them.
 */
data class Product(
    val bannerCode: Int = 0,
    val modalities: List<Modality> = emptyList(),
    val id: Int = 0,
    val name: String = "",
    val modality: List<Modality> = emptyList()
)
