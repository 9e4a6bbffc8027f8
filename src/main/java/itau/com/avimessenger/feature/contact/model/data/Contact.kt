/*
 * Holds one contact's identifiers, display names, icon, unread count, last message and flags. The
 * secondary constructor builds a contact from a ResponseContact by copying its fields.
 */
package itau.com.avimessenger.feature.contact.model.data

import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.message.model.LastMessage

data class Contact(
    val idContact: Long,
    val event: String?,
    var contactId: String,
    val tenantId: String?,
    var name: String,
    val icon: String?,
    val nickname: String,
    val nicknameAvi: String,
    val messagesUnread: String?,
    val disable: Boolean = false,
    var lastMessage: LastMessage? = null,
    var isActive: Boolean = false
) {
    /**
     * Always sets idContact to 0L rather than reading it from the response. The other arguments
     * are positional, so any reordering of the primary constructor's parameters must be repeated
     * here.
     */
    constructor(contact: ResponseContact) : this(
        0L,
        contact.event,
        contact.contactId,
        contact.tenantId,
        contact.name,
        contact.icon,
        contact.nickname,
        contact.nicknameAvi,
        contact.messagesUnread,
        contact.disable,
        contact.lastMessage,
        contact.isActive,
    )
}
