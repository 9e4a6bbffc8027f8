package br.com.nornetro.salessimulation.entity.response

/** A voucher of the sales simulation, by its code. */
data class Voucher(val voucherCode: String = "")
