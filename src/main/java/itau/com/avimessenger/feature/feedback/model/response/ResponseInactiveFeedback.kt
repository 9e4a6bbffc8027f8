package itau.com.avimessenger.feature.feedback.model.response

import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator

/**
 * Only eTicket is optional; operator is mutable, so reassigning it changes equals and hashCode.
 */
data class ResponseInactiveFeedback(
        val hashId: String,
        val tenantId: String,
        val contactId: String,
        val to: String,
        val type: String,
        val eTicket: String? = null,
        var operator: InactiveFeedbackOperator
)
