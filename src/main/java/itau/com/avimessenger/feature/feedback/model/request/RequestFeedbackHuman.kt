/*
 * Holds the fields of a human-feedback request as mutable nullable strings, each defaulting to
 * null, so callers set only what they need.
 */
package itau.com.avimessenger.feature.feedback.model.request

/**
 * As a data class, its equals, hashCode, toString and copy cover all fifteen properties.
 */
data class RequestFeedbackHuman(
    var autoNavigation: String? = null,
    var displayText: String? = null,
    var eventName: String? = null,
    var hash_id: String? = null,
    var comentario: String? = null,
    var to: String? = null,
    var type: String? = null,
    var nota: String? = null,
    var tag: String? = null,
    var contactId: String? = null,
    var tenantId: String? = null,
    var clientCtrl: String? = null,
    var nickname: String? = null,
    var tipoFeedback: String? = null,
    var statusFeedback: String? = null
)
