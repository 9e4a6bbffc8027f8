/*
 * Holds a contact and a tenant identifier, both defaulting to empty strings.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestStartSessionTransfer(
        var contactId: String = "",
        var tenantId: String = ""
)
