/*
 * Holds string constants as compile-time const vals, grouped by blank lines into related sets, so
 * each use site inlines the literal instead of reading a field at runtime. The values mix
 * snake_case, camelCase and capitalized forms, and Kotlin string equality is case-sensitive, so
 * any match against them must use the exact casing.
 */
package itau.com.avimessenger.util

object ConstSocket {
    const val TYPING = "start_typing"
    const val STOP_TYPING = "stop_typing"

    const val BEFORE = "before"
    const val AFTER = "after"
    /**
     * Unlike its neighbours, this value is a capitalized word rather than a lowercase token.
     */
    const val UNDEFINED = "Indefinido"
    const val TRANSFER = "transfer"
    const val FEEDBACK = "feedback"
    const val DISCONNECT = "disconnect"
    const val END_SESSION = "end_session"

    /**
     * Each join value has a past-tense joined counterpart, and the transfer and contact groups
     * below repeat that pairing.
     */
    const val JOIN = "join"
    const val JOINED = "joined"

    const val JOIN_TRANSFER = "join_transfer"
    const val JOINED_TRANSFER = "joined_transfer"

    const val JOIN_CONTACT = "join_contact"
    const val JOINED_CONTACT = "joined_contact"
    const val REJOINED_CONTACT = "rejoined_contact"

    const val JOIN_CONTACT_TRANSFER = "join_contact_transfer"
    const val JOINED_CONTACT_TRANSFER = "joined_contact_transfer"

    const val ON_TRANSFER_TO_HUMAN = "onTransferToHuman"
    const val ON_TRANSFER_CONTACT_ORCH = "onTransferContactOrch"

    const val TOKEN_CHANNEL_INVALID = "token_channel_invalid"
    const val ENABLE_MESSAGE_INPUT = "enable_message_input"
    const val DISABLE_START_INTERACTION = "disable_start_interaction"
    const val ON_FEEDBACK_HUMAN = "onFeedbackHuman"
    const val ON_INLINE_SURVEY_RETURN = "OnInLineSurveyReturn"

    const val SESSION_STARTED = "session_started"
    const val START_SESSION = "start_session"
    const val START_SESSION_TRANSFER = "start_session_transfer"
    const val STARTED_SESSION_TRANSFER = "started_session_transfer"
    const val VALIDATION_TRANSACTION = "validation_transaction"
    const val INIT_TRANSFER = "init_transfer"
    const val AUTH_TRANSACTION = "auth_transaction"
    const val NO_TRANSACTION = ""

    const val MESSAGES = "messages"
    const val RECEIVED = "received"
    const val DELIVERED = "delivered"
    const val READ = "read"

    /**
     * Each action here has a matching value with a Res or Response suffix.
     */
    const val TRANSFER_CONTACT_ORCH = "transferContactOrch"
    const val TRANSFER_CONTACT_ORCH_RES = "transferContactOrchRes"
    const val TRANSFER_TO_HUMAN = "transferToHuman"
    const val TRANSFER_TO_HUMAN_RESPONSE = "transferToHumanResponse"

    const val LINKS_AVI = "links_avi"
    const val CURRENT_CARD = "current_card"

    const val INVALID_SESSION = "invalid_session"

    //NPS
    const val NPS_NOTA = ""
    const val NPS_SENT = ""
    const val NPS_CHAT = ""
    const val NPS_CONCLUIDO = "NPS_CONCLUIDO"
    const val NPS_NAO_AVALIADO = ""
    const val NPS_SEM_COMPLEMENTO = "NPS_SEM_COMPLEMENTO"

    /**
     * The value does not follow the constant's name, so search by the value when tracing where it
     * is used.
     */
    const val TRANSFER_ORCH_LOADING = "onLoading"

    const val ACTION_TRANSACTION = "action_transaction"

    const val INACTIVE_FEEDBACK = ""

    const val DELETE_PENDING_MESSAGES = "delete_pending_messages"

    const val MESSAGE = "message"
    /**
     * The constant's name has an EVENT prefix that the stored value lacks.
     */
    const val EVENT_SUBJECTS = "subjects"
    const val LEAVE_ROOM = "leave_room"

}
