/*
 * Converts socket responses for a session end and for an inactivity feedback into the value
 * catcher's plain models by copying fields across. The mapper keeps no state, so calls can come in
 * any order.
 */
package itau.com.avimessenger.socket.feature.valuecatcher.mapper

import itau.com.avimessenger.feature.feedback.model.response.ResponseInactiveFeedback
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.socket.feature.valuecatcher.model.EndSessionValues
import itau.com.avimessenger.socket.feature.valuecatcher.model.InactiveFeedbackValues

class SocketValuesCatcherMapper {

    /**
     * Copies all nine fields unchanged; the options list is the same list object as in the
     * response, not a rebuilt one.
     */
    fun toEndSessionValues(
        responseEndSession: ResponseEndSession
    ): EndSessionValues {
        return EndSessionValues(
            event = responseEndSession.event,
            from = responseEndSession.from,
            text = responseEndSession.text,
            hashId = responseEndSession.hashId,
            tenantId = responseEndSession.tenantId,
            contactId = responseEndSession.contactId,
            options = responseEndSession.options,
            eTicket = responseEndSession.eTicket,
            chpras = responseEndSession.chpras
        )
    }

    fun toInactiveFeedbackValues(
        responseInactiveFeedback: ResponseInactiveFeedback
    ): InactiveFeedbackValues {
        return InactiveFeedbackValues(
            hashId = responseInactiveFeedback.hashId,
            tenantId = responseInactiveFeedback.tenantId,
            contactId = responseInactiveFeedback.contactId,
            to = responseInactiveFeedback.to,
            type = responseInactiveFeedback.type,
            eTicket = responseInactiveFeedback.eTicket.orEmpty(),
            operator = responseInactiveFeedback.operator!!
        )
    }
}
