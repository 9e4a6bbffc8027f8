/*
 * Maps a JSON response holding a list of future summary content, with field names matched for both
 * Gson and Moshi.
 */
package br.com.nornetro.entity.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * With the Moshi-generated adapter, a missing content key falls back to an empty list.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FutureSummaryV3Response(

	@SerializedName("content")
	@Json(name = "content")
	val content: List<FutureSummaryContent> = emptyList(),

	)
