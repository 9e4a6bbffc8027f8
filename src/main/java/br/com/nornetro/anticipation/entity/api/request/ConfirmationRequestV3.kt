package br.com.nornetro.anticipation.entity.api.request

import crypto.AnticipationType
import java.math.BigDecimal

/** The anticipation of an amount that the user confirms, with its solicitation code, type, bank, client and instruction. */
data class ConfirmationRequestV3(
    val amount: BigDecimal = BigDecimal.ZERO,
    val solicitationCode: Int = 0,
    val type: AnticipationType? = null,
    val bankId: Int = 0,
    val clientId: String = "",
    val instruction: String = ""
)
