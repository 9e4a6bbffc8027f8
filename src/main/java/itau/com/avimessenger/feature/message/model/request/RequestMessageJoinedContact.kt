/*
 * Carries a message with contact fields, using text where RequestMessage uses textSend and having
 * no contactId.
 */
package itau.com.avimessenger.feature.message.model.request

/**
 * Every field is nullable yet defaults to an empty string, data included, so unset fields start
 * out empty rather than null.
 */
data class RequestMessageJoinedContact(
    var tenantId: String? = "",
    var type: String? = "",
    var from: String? = "",
    var text: String? = "",
    var to: String? = "",
    var nickname: String? = "",
    var data: Any? = "",
    var clientCtrl: String? = "",
    var msgId: String? = ""
)
