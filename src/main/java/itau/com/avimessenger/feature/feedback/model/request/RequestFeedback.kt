package itau.com.avimessenger.feature.feedback.model.request

/**
 * Every field is a non-null String, so scores and tag lists must already be text.
 */
data class RequestFeedback(
    val autoNavigation: String,
    val displayText: String,
    val eventName: String,
    val hash_id: String,
    val comentario: String,
    val to: String,
    val type: String,
    val nota: String,
    val tags: String,
    val contactId: String,
    val tenantId: String,
    val clientCtrl: String,
    val nickname: String,
    val tipoFeedback: String,
    val statusFeedback: String
)
