package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One event of a tracking: its code, name and text, the phase it completes, its icon and link. */
@JsonClass(generateAdapter = true)
data class EventsItem(
    @Json(name = "eventCode") val eventCode: Int?,
    @Json(name = "eventName") val eventName: String?,
    @Json(name = "eventText") val eventText: String?,
    @Json(name = "completePhase") val completePhase: TrackingDetailsEventState?,
    @Json(name = "icon") val icon: TrackingDetailsEventIcon?,
    @Json(name = "eventLink") val eventLink: EventLink?,
)
