/*
 * Wraps one optional ResponseSubject under item, null when absent.
 */
package itau.com.avimessenger.feature.contact.model.response

import itau.com.avimessenger.feature.subject.model.response.ResponseSubject

data class ItemJoinedContact(
    var item: ResponseSubject? = null
)
