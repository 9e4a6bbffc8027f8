/*
 * Carries tenant, contact and hash ids, each defaulting to null.
 */
package itau.com.avimessenger.feature.contact.model.request

data class RequestDeletePendingMessages(
    var tenantId: String? = null,
    var contactId: String? = null,
    var hashId: String? = null
)
