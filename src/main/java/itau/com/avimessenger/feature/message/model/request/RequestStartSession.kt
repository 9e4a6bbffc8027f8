/*
 * Pairs an event name with a RequestAttached payload to start a session.
 */
package itau.com.avimessenger.feature.message.model.request

import com.squareup.moshi.Json as JsonName

/**
 * Moshi's Json annotation, imported as JsonName, pins the serialized keys to event and data.
 */
data class RequestStartSession(@JsonName(name = "event") val event: String,
                               @JsonName(name = "data") val data: RequestAttached)
