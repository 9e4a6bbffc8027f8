/*
 * Holds a contact's ids, names, icon, unread count, disable and active flags and last message;
 * strings default to empty, lastMessage to null.
 */
package itau.com.avimessenger.feature.contact.model.response

import itau.com.avimessenger.feature.message.model.LastMessage

data class ResponseContact(
    var event: String? = "",
    var contactId: String = "",
    var tenantId: String? = "",
    var name: String = "",
    var icon: String? = "",
    var nickname: String = "",
    var nicknameAvi: String = "",
    var messagesUnread: String? = "",
    var disable:Boolean = false,
    var lastMessage: LastMessage? = null,
    var isActive: Boolean = false
)
