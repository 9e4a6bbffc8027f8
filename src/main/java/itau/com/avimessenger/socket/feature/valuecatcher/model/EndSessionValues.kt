/*
 * Holds the values of an ended session as read from a socket response, with every field non-null.
 */
package itau.com.avimessenger.socket.feature.valuecatcher.model

import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession

data class EndSessionValues(
    val event: String,
    val from: String,
    val text: String,
    val hashId: String,
    val tenantId: String,
    val contactId: String,
    val options: List<ResponseOptionsEndSession>,
    val eTicket: String,
    val chpras: String,
)
