/*
 * Holds one chat message or typing event as plain string fields, with defaults filled in when the
 * instance is built.
 */
package itau.com.avimessenger.feature.message.model

import itau.com.avimessenger.util.MessengerSession
import java.util.Date

/**
 * Defaults are evaluated per construction: date is the current epoch milliseconds as text, and
 * contactId reads the session's selected contact, giving the string "null" when none is selected.
 */
data class MessageModel(
    val msgId: String = "",
    val tenantId: String = "",
    val date: String =  Date().time.toString(),
    val clientCtrl: String = "",
    val contactId: String = "${ MessengerSession.contactSelected?.contactId }",
    val type: String = "",
    val cpf: String = "",
    val from : String = "",
    val text : String = "",
    val to : String = "",
    val clientName: String = "",
    val userType: String = "",
    val nickname: String = "",
    val event : String = "start_typing",
    val status: StatusMessage? = null
)
