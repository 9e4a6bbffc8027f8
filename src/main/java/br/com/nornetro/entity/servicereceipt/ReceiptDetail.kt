package br.com.nornetro.entity.servicereceipt

/** A service receipt's detail as ReceiptService loads it; RequestMachineReceiptDetail is one kind. */
abstract class ReceiptDetail(
    val user: String,
    val authentication: String,
    val receiptType: String,
    val receiptDescription: String,
    val address: ReceiptAddress,
    val channel: String,
    val effectiveDate: String,
    val establishment: String,
    val salesPoint: String
)
