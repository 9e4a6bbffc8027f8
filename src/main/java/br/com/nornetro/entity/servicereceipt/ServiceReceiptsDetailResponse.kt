package br.com.nornetro.entity.servicereceipt

import java.math.BigDecimal

/** A service receipt's detail as the backend sends it: the common part and a machine request's own fields. */
data class ServiceReceiptsDetailResponse(
    val user: String = "",
    val authentication: String = "",
    val receiptType: String = "",
    val receiptDescription: String = "",
    val address: ReceiptAddress = ReceiptAddress(),
    val channel: String = "",
    val effectiveDate: String = "",
    val establishment: String = "",
    val salesPoint: String = "",
    val protocol: String = "",
    val contact: String = "",
    val phone: String = "",
    val technology: String = "",
    val operationDays: String = "",
    val operationHours: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val reason: String = ""
)

/** Where a receipt's service was done; the receipt screens read its reference point. */
data class ReceiptAddress(val referencePoint: String = "")
