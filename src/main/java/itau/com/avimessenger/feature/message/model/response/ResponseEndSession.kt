package itau.com.avimessenger.feature.message.model.response

/**
 * All nine fields are required and non-null, so a payload must supply every one.
 */
data class ResponseEndSession(
        val event: String,
        val from: String,
        val text: String,
        val hashId: String,
        val tenantId: String,
        val eTicket: String,
        val chpras: String,
        val contactId: String,
        val options: List<ResponseOptionsEndSession>
)
