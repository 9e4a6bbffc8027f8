/*
 * Wraps a single ResponseSubject under item, which defaults to a newly built ResponseSubject
 * rather than null.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.subject.model.response.ResponseSubject

data class ResponseItemRejoinedContact(
        var item: ResponseSubject = ResponseSubject()
)
