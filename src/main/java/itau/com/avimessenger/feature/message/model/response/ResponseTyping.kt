package itau.com.avimessenger.feature.message.model.response

/**
 * Every field defaults to an empty string, so any can be omitted.
 */
data class ResponseTyping(
    val event: String = "", val from: String = "",
    val tenantId: String = "", val contactId: String = "", val hashId: String = ""
)
