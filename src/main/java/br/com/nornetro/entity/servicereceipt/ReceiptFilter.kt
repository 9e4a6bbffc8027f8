/*
 * Serializable value carrying a receipt query's pvs number, optional start and end dates, limit
 * and accepted receipt types.
 */
package br.com.nornetro.entity.servicereceipt

import java.io.Serializable
import java.util.Date

data class ReceiptFilter(
    val pvs: Int,
    val startDate: Date?,
    val endDate: Date?,
    val limit: Int,
    val receiptTypes: List<ReceiptType>
) : Serializable
