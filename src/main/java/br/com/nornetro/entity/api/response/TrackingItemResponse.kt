package br.com.nornetro.entity.api.response

/** One tracking entry of [TrackingResponse] and [GetTrackingResponse]; no caller reads its fields. */
class TrackingItemResponse
