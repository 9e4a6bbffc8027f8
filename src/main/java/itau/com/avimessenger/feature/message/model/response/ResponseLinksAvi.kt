package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Only next lacks a default, so every construction must supply it; nickname is the one var, so it
 * can change after creation.
 */
data class ResponseLinksAvi(
    val event: String = "",
    val from: String = "",
    val to: String = "",
    val hashId: String = "",
    val tenantId: String = "",
    val contactId: String = "",
    var nickname: String = "",
    val type: String = "",
    val text: String = "",
    val clientName: String = "",
    val status: StatusMessage? = null,
    val date: String = "",
    val origem: String = "",
    val typingDisabled: String = "",
    val msgId: String = "",
    val next: NextOptionsAvi,
    val inputState: InputState? = null
)
