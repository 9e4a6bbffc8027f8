/*
 * A parcelable confirmation answer whose code and message default to 0 and an empty string when
 * absent, returned through the confirmation interface.
 */
package br.com.nornetro.anticipation.entity.api.response

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** The answer to an anticipation's confirmation, which the repository hands on as its API response. */
@Parcelize
class ConfirmationResponse(
    @Json(name = "code") private val code: Int = 0,
    @Json(name = "message") private val message: String = ""
) : AnticipationConfirmationAPIResponse {
    override fun code(): Int = code

    override fun message(): String = message
}
