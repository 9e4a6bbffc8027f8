/*
 * Describes one feedback tag option as parsed by Gson. Each field is bound by its field annotation
 * to a JSON key.
 */
package itau.com.avimessenger.feature.feedback.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "accessibilityText" fills textAccessibilityText, so renaming the property leaves
 * the mapping unchanged.
 */
data class ResponseTags(
    @field:SerializedName("min")
    val min: Int,
    @field:SerializedName("max")
    val max: Int,
    @field:SerializedName("textColor")
    val textColor: String,
    @field:SerializedName("text")
    val text: String,
    @field:SerializedName("tags")
    val tags: List<String>,
    @field:SerializedName("commentLabel")
    val commentLabel: String,
    @field:SerializedName("placeholderComment")
    val placeholderComment: String,
    @field:SerializedName("accessibilityText")
    val textAccessibilityText: String
)
