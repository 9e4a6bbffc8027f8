package itau.com.avimessenger.feature.feedback.model.response

import crypto.DadosCadastraisFragment.ContentView

/**
 * The property textAccessibilityText carries the annotation value "accessibilityText"; every other
 * field's annotation value matches its own property name.
 */
data class ResponseTags(
    @field:ContentView(onMessageChannelReady = "min")
    val min: Int,
    @field:ContentView(onMessageChannelReady = "max")
    val max: Int,
    @field:ContentView(onMessageChannelReady = "textColor")
    val textColor: String,
    @field:ContentView(onMessageChannelReady = "text")
    val text: String,
    @field:ContentView(onMessageChannelReady = "tags")
    val tags: List<String>,
    @field:ContentView(onMessageChannelReady = "commentLabel")
    val commentLabel: String,
    @field:ContentView(onMessageChannelReady = "placeholderComment")
    val placeholderComment: String,
    @field:ContentView(onMessageChannelReady = "accessibilityText")
    val textAccessibilityText: String
)
