package itau.com.avimessenger.feature.contact.model.request

/**
 * All three identifiers are required and non-null; there are no defaults.
 */
data class RequestDeletePendingMessages(
    val tenantId: String,
    val contactId: String,
    val hashId: String
)
