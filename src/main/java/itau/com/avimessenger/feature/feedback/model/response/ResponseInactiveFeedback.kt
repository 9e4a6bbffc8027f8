/*
 * Models an inactive-feedback response in which identifier and routing strings default to empty
 * text, while eTicket and operator stay null when absent.
 */
package itau.com.avimessenger.feature.feedback.model.response

import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator

/**
 * Callers must null-check operator and eTicket but not the string fields.
 */
data class ResponseInactiveFeedback(
        var hashId: String = "",
        var tenantId: String = "",
        var contactId: String = "",
        var to: String = "",
        var type: String = "",
        var eTicket: String? = null,
        var operator: InactiveFeedbackOperator? = null
)
