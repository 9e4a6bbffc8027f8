package br.com.nornetro.dirf.entity.model

/** The income report's filter: the year, the month (none for the whole year) and the view. */
data class Filter(val year: Int = 0, val month: Int? = null, val view: Int = 0)
