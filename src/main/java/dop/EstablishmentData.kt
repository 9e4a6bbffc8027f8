package dop

import java.util.Date

/** A period of days, from [startDate] to [endDate]. */
data class EstablishmentData(val startDate: Date, val endDate: Date)
