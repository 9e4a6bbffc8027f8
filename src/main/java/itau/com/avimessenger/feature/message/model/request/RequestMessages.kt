/*
 * Groups five string fields for a messages request; each defaults to empty.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestMessages(
    var tenantId: String = "", var msgId: String = "",
    var hashId: String = "", var sessionId: String = "", var direction: String = ""
)
