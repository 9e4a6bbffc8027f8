package br.com.nornetro.anticipation.entity.api.request

import crypto.AnticipationType
import java.math.BigDecimal

/** The amount to simulate an anticipation of, with its type, bank, client, instruction and software house. */
data class SimulationRequestV3(
    val amount: BigDecimal = BigDecimal.ZERO,
    val type: AnticipationType? = null,
    val bankId: Int = 0,
    val clientId: String = "",
    val instruction: String = "",
    val softwareHouse: String = "",
    val hasPromotion: Boolean? = null
)
