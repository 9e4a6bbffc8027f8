package dop

import br.com.nornetro.network.entity.EstablishmentItem

/** A list of establishments, as EstablishmentFilter reads it. */
data class EstablishmentList(val items: List<EstablishmentItem>)
