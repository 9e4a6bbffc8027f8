/*
 * Holds one message record as mutable fields with defaults, so an instance can be created empty
 * and then filled in one field at a time.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Text fields default to an empty string rather than null, status and inputState stay null until
 * set, and next gets a new NextOptionsAvi for each instance.
 */
data class ResponseLinksAvi(
    var event: String = "",
    var from: String = "",
    var to: String = "",
    var hashId: String = "",
    var tenantId: String = "",
    var contactId: String = "",
    var nickname: String = "",
    var type: String = "",
    var text: String = "",
    var clientName: String = "",
    var status: StatusMessage? = null,
    var date: String = "",
    var origem: String = "",
    var typingDisabled: String = "",
    var msgId: String = "",
    var next: NextOptionsAvi = NextOptionsAvi(),
    var inputState: InputState? = null
)
