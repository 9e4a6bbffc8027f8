package itau.com.avimessenger.feature.contact.model.response

/**
 * Unlike ResponseContact, every field is required, including next.
 */
data class ResponseJoinedContactAVI(
    val hashId: String,
    val contactId: String,
    val tenantId: String,
    val event: String,
    val typingDisabled: Boolean,
    val from: String,
    val next: ResponseJoinedContactNext
)
