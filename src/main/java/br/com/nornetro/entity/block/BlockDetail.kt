/*
 * Immutable data carrier grouping a description, BigDecimal amount, event and payment id, each
 * defaulting to empty or zero.
 */
package br.com.nornetro.entity.block

import java.math.BigDecimal

data class BlockDetail(
    val description: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val event: String = "",
    val paymentId: String = ""
)
