/*
 * Holds four monthly amount totals as Doubles, each starting at zero when omitted.
 */
package br.com.nornetro.dirf.entity.response

data class DirfAmountMonthlyTotalizer(
    val amountChargedTotal: Double = 0.0,
    val amountReceivedTotal: Double = 0.0,
    val amountReceivedByIncomeTaxTotal: Double = 0.0,
    val amountPassIssuerTotal: Double = 0.0
)
