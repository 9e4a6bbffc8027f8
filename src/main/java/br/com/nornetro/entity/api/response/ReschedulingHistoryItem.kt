/*
 * Holds one rescheduling history entry read from JSON by a Moshi-generated adapter; both string
 * fields are required and non-null.
 */
package br.com.nornetro.entity.api.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ReschedulingHistoryItem(
    @Json(name = "reschedule") var reschedule: String,
    @Json(name = "dateTime") var dateTime: String
)
