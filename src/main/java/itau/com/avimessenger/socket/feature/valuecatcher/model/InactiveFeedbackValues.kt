/*
 * Holds inactivity feedback values; operator alone is a var, so only it can be replaced after
 * construction.
 */
package itau.com.avimessenger.socket.feature.valuecatcher.model

import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator

data class InactiveFeedbackValues(
    val hashId: String,
    val tenantId: String,
    val contactId: String,
    val to: String,
    val type: String,
    val eTicket: String,
    var operator: InactiveFeedbackOperator
)
