/*
 * Mutable holder for a feedback request in which every field is a nullable string defaulting to
 * null, so callers can fill any subset after construction, even values such as nota.
 */
package itau.com.avimessenger.feature.feedback.model.request

data class RequestFeedback(
    var autoNavigation: String? = null,
    var displayText: String? = null,
    var eventName: String? = null,
    var hash_id: String? = null,
    var comentario: String? = null,
    var to: String? = null,
    var type: String? = null,
    var nota: String? = null,
    var tags: String? = null,
    var contactId: String? = null,
    var tenantId: String? = null,
    var clientCtrl: String? = null,
    var nickname: String? = null,
    var tipoFeedback: String? = null,
    var statusFeedback: String? = null
)
