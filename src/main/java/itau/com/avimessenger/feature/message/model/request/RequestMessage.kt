/*
 * Carries one chat message, with a default for every field so callers can set only what they need.
 */
package itau.com.avimessenger.feature.message.model.request

/**
 * data, clientCtrl and nickname default to null, and every other field defaults to an empty
 * string.
 */
data class RequestMessage(
    var data: Any? = null,
    var clientCtrl: String? = null,
    var textSend: String = "",
    var msgId: String = "",
    var from: String = "",
    var to: String = "",
    var type: String = "",
    var tenantId: String = "",
    var nickname: String? = null,
    var contactId: String = ""
)
