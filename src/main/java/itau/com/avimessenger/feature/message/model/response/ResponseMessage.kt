package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Every field is nullable yet defaults to an empty string, false or null, so readers must treat
 * both null and empty as absent values.
 */
data class ResponseMessage (
    val event: String? = "",
    val from: String? = "",
    val to: String? = "",
    val hashId: String? = "",
    val tenantId: String? = "",
    val contactId: String? = "",
    val nickname: String? = "",
    val type: String? = "",
    val text: String? = "",
    val clientName: String? = "",
    val status: StatusMessage? = null,
    val date: String? ="",
    val origem: String? ="",
    val typingDisabled: String? = "",
    val msgId: String? = "",
    val clientCtrl: String? ="",
    val cpf: String? = "",
    val inputState: InputState? = null,
    val npsLikeDislike: Boolean? = false,
    val interactionId: String? = ""
)
