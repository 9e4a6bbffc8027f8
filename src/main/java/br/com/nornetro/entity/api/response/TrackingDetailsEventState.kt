package br.com.nornetro.entity.api.response

/** Phase of a tracking event. */
enum class TrackingDetailsEventState { PENDING, EXECUTED, CANCELED, DONE, EXECUTING }
