package br.com.nornetro.entity.api.response

/** Status of a tracked order; parcelled by name, no file names a constant. */
enum class TrackingStatus
