package br.com.nornetro.dirf.entity.response

/** One establishment of a [DirfAmountMonthly]; no caller reads its fields. */
class DirfEstablishment
