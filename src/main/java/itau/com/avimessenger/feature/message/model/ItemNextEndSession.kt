/*
 * Carries one end-of-session item. Gson maps event, from, type, text and data by their annotated
 * names, and data is a nested ResponseData.
 */
package itau.com.avimessenger.feature.message.model

import com.google.gson.annotations.SerializedName

data class ItemNextEndSession(
    val id: Long,
    val msgId: String,
    val label: String,
    @field:SerializedName("event")
    val event: String,
    @field:SerializedName("from")
    val from: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("data")
    val data: ResponseData?
)
