package itau.com.avimessenger.feature.contact.model.response

/**
 * Only text, title and subtitle may be null; items is mutable.
 */
data class ResponseJoinedContactSpecislist(
    val hashId: String,
    val contactId: String,
    val tenantId: String,
    val event: String,
    val from: String,
    val text: String?,
    val title: String?,
    val subtitle: String?,
    val items: MutableList<ItemJoinedContact>
)
