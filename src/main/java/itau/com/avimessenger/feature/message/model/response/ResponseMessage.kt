/*
 * Holds one message record in which every field is nullable, so a value can be null even though
 * each one defaults to an empty string, false or null.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Compared with ResponseLinksAvi, this adds clientCtrl, cpf, npsLikeDislike and interactionId but
 * has no next field; equals and copy cover all twenty properties.
 */
data class ResponseMessage (
    var event: String? = "",
    var from: String? = "",
    var to: String? = "",
    var hashId: String? = "",
    var tenantId: String? = "",
    var contactId: String? = "",
    var nickname: String? = "",
    var type: String? = "",
    var text: String? = "",
    var clientName: String? = "",
    var status: StatusMessage? = null,
    var date: String? ="",
    var origem: String? ="",
    var typingDisabled: String? = "",
    var msgId: String? = "",
    var clientCtrl: String? ="",
    var cpf: String? = "",
    var inputState: InputState? = null,
    var npsLikeDislike: Boolean? = false,
    var interactionId: String? = ""
)
