package itau.com.avimessenger.feature.contact.model.response

import itau.com.avimessenger.feature.message.model.LastMessage

/**
 * Every field has a default, so a no-argument constructor exists. Nullable fields default to "",
 * not null; messagesUnread is text, not a number.
 */
data class ResponseContact(
    val event: String? = "",
    val contactId: String = "",
    val tenantId: String? = "",
    val name: String = "",
    val icon: String? = "",
    val nickname: String = "",
    val nicknameAvi: String = "",
    val messagesUnread: String? = "",
    val disable:Boolean = false,
    val lastMessage: LastMessage? = null,
    val isActive: Boolean = false
)
