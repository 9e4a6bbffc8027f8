package br.com.nornetro.entity.servicereceipt

/** A service receipt's detail as ReceiptService loads it; RequestMachineReceiptDetail is one kind. */
abstract class ReceiptDetail
