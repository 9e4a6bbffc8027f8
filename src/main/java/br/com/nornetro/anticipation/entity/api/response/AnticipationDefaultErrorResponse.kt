/*
 * Holds an error body read by Moshi's generated adapter; absent fields default to empty strings,
 * and equality and hashing cover all three fields.
 */
package br.com.nornetro.anticipation.entity.api.response

import androidx.annotation.Keep as ApiModel
import com.squareup.moshi.Json as JsonKey
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Keep, aliased here, stops code shrinking from removing this class.
 */
@ApiModel
@JsonModel(generateAdapter = true)
data class AnticipationDefaultErrorResponse(
    @JsonKey(name = "code")
    val code: String = "",
    @JsonKey(name = "message")
    val message: String = "",
    @JsonKey(name = "timestamp")
    val timestamp: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnticipationDefaultErrorResponse) return false

        if (code != other.code) return false
        if (message != other.message) return false
        return timestamp == other.timestamp
    }

    /**
     * Folds the three field hashes together with multiplier 31, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
