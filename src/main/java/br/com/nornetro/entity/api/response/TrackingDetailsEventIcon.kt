package br.com.nornetro.entity.api.response

/** Icon of a tracking event. */
enum class TrackingDetailsEventIcon { CHECKED, CLOCK, CALENDAR, DELIVERY, CAUTION }
