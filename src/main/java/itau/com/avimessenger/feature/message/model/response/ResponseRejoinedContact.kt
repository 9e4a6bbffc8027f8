package itau.com.avimessenger.feature.message.model.response

/**
 * The type allows null only for text, title and subtitle.
 */
data class ResponseRejoinedContact(
    val hashId: String, val contactId: String, val tenantId: String, val event: String,
    val from: String, val text: String?, val title: String?, val subtitle: String?,
    val items: List<ResponseItemRejoinedContact>
)
