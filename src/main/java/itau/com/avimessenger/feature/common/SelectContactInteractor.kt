/*
 * Records the contact in the shared MessengerSession, builds a join request from its contactId and
 * sends it under the event name join_contact.
 */
package itau.com.avimessenger.feature.common

import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.repository.ContactRepository
import itau.com.avimessenger.util.MessengerSession

/**
 * Selecting a contact: it becomes the session's contact and its room is joined.
 */
class SelectContactInteractor(
    private val contactRepository: ContactRepository,
    private val contactMapper: ContactMapper
) {

    fun selectContact(contact: Contact) {
        // Set first, so anything reading the session while the join is sent already sees this
        // contact.
        MessengerSession.contactSelected = contact
        val joinContact = contactMapper.fromContactToRequestJoinContactJson(contact.contactId)
        // The event is registered before the message goes out.
        MessengerSession.registerEvent("join_contact")
        contactRepository.onMessageFor("join_contact", joinContact)
    }
}
