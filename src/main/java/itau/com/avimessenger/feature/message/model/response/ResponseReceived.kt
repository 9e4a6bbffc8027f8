/*
 * Carries the fields of one received event as a mutable data class: sender, recipient, text, type,
 * identifiers, status and input state.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState

/**
 * Only status and inputState are nullable; the rest default to empty strings, false or a date of
 * 0, so an unset field reads the same as an explicitly empty one.
 */
data class ResponseReceived(
    var event: String = "",
    var clientCtrl: String = "",
    var from: String = "",
    var msgId: String = "",
    var nickname: String = "",
    var tenantId: String = "",
    var text: String = "",
    var to: String = "",
    var type: String = "",
    var hashId: String = "",
    var contactId: String = "",
    var aviConverse: Boolean = false,
    var origem: String = "",
    var status: ResponseStatus? = null,
    var date: Long = 0,
    var inputState: InputState? = null,
    var clientName: String = "",
    var npsLikeDislike: Boolean = false,
    var interactionId: String = "",
)
