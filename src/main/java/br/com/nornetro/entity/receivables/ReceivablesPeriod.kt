package br.com.nornetro.entity.receivables

import java.util.Date

/** A period of the receivables calendar, from [startDate] to [endDate]. */
data class ReceivablesPeriod(val startDate: Date, val endDate: Date)
