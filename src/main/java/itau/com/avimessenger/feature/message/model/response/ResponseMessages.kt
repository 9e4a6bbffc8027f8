/*
 * Groups ResponseMessage entries with shared identifiers, direction, error flag, status and input
 * state.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Every property is nullable, and messages defaults to null rather than an empty list.
 */
data class ResponseMessages(
    var tenantId: String? = "",
    var messages: MutableList<ResponseMessage>? = null,
    var contactId: String? = "",
    var msgId: String? = "",
    var error: Boolean? = false,
    var hashId: String? = "",
    var direction: String? = "",
    var status: StatusMessage? = null,
    var inputState: InputState? = null
)
