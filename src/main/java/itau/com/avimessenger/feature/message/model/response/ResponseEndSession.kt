/*
 * Carries nine fields: eight strings that default to empty and a list of ResponseOptionsEndSession
 * that defaults to an empty list.
 */
package itau.com.avimessenger.feature.message.model.response

data class ResponseEndSession(
        var event: String = "",
        var from: String = "",
        var text: String = "",
        var hashId: String = "",
        var tenantId: String = "",
        var eTicket: String = "",
        var chpras: String = "",
        var contactId: String = "",
        var options: List<ResponseOptionsEndSession> = emptyList()
)
