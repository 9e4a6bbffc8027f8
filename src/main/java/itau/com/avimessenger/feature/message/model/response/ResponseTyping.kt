/*
 * Holds a typing event's sender and ids, all defaulting to empty strings.
 */
package itau.com.avimessenger.feature.message.model.response

data class ResponseTyping(
    var event: String = "", var from: String = "",
    var tenantId: String = "", var contactId: String = "", var hashId: String = ""
)
