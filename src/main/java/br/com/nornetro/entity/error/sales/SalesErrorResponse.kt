/*
 * Payload for the sales errors, where showWarningReversedSales defaults to false when omitted.
 */
package br.com.nornetro.entity.error.sales

data class SalesErrorResponse(val showWarningReversedSales: Boolean = false)
