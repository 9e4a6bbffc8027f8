/*
 * Holds one day's sales and its totals; each total defaults to zero when omitted.
 */
package br.com.nornetro.entity.sales

import java.math.BigDecimal

/**
 * Equality compares all five fields, including the whole sales list.
 */
data class SalesOfDay constructor(
    val date: String,
    val amount: BigDecimal = BigDecimal.ZERO,
    val sales: List<Sale> = emptyList(),
    val amountVan: BigDecimal = BigDecimal.ZERO,
    val reversedAmount: BigDecimal = BigDecimal.ZERO
)
