package itau.com.avimessenger.feature.feedback.model.request

/**
 * All fifteen fields are non-null Strings without defaults, so every value must be supplied on
 * construction.
 */
data class RequestFeedbackHuman(
    val autoNavigation: String,
    val displayText: String,
    val eventName: String,
    val hash_id: String,
    val comentario: String,
    val to: String,
    val type: String,
    val nota: String,
    val tag: String,
    val contactId: String,
    val tenantId: String,
    val clientCtrl: String,
    val nickname: String,
    val tipoFeedback: String,
    val statusFeedback: String
)
